/*
 * Empty class carrying the data binding @BindingBuildInfo annotation.
 */
package com.privetia.app;


import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
  public DataBindingTriggerClass() {
  }
}
