package com.privetia.app.utils.update


/**
 * Has no members.
 */
class TxBaseHelper
