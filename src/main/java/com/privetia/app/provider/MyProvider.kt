/*
 * Subclasses FileProvider and adds no behavior of its own.
 */
package com.privetia.app.provider

import androidx.core.content.FileProvider

class MyProvider : FileProvider()
