/*
 * Looks up the ViewModelStore lazily, asking the producer for its owner on every call.
 */
package com.privetia.app.ui.shortvideo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CommentDialogViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) {
    operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
