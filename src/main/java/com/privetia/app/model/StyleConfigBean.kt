package com.privetia.app.model

/**
 * Style settings of a LevelBean; the code reads no field of it.
 */
class StyleConfigBean
