package com.privetia.app.model

/**
 * A home label entry; the code keeps the list but reads no field of it.
 */
class HomeIndexLabelBean
