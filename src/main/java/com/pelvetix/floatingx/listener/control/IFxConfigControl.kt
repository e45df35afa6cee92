package com.pelvetix.floatingx.listener.control

/** Configuration side of a floating window's control; callers only hand it around. */
interface IFxConfigControl
