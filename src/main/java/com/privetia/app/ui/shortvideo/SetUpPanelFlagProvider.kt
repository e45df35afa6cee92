/*
 * Panel setup flag supplier that always returns false.
 */
package com.privetia.app.ui.shortvideo

val SetUpPanelFlagProvider =
    { false }
