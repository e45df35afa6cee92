package com.privetia.app.utils.update


/**
 * Has no members; constructing an instance only runs the init block.
 */
class TxBaseHelper {
}
