/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package com.privetia.app.model

class VideoTaskItemExt
