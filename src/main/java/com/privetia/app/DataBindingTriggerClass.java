package com.privetia.app;

import android.view.VelocityTracker;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
  public DataBindingTriggerClass() {
    VelocityTracker.obtain();
  }
}
