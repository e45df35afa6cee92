/*
 * Supplies the add-more view's resource id for panel setup.
 */
package com.privetia.app.ui.shortvideo

import com.privetia.app.R

val SetUpPanelAddMoreIdProvider = { R.id.addmore }
