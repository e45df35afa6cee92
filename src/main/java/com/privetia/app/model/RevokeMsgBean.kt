/*
 * Wraps an Int array of seqs; generated equals and hashCode compare that array by identity.
 */
package com.privetia.app.model

data class RevokeMsgBean(val seqs: Array<Int>)
