package com.sylatro.library.base.viewmodel

import com.sylatro.library.base.viewmodel.repository.BaseRepository
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this directly with a concrete R that has a no-arg constructor; the
 * repository is built once, on first access.
 */
open class BaseRepositoryViewModel<R : BaseRepository> : BaseViewModel() {
    // Instantiates the repository class given as the subclass's type argument
    private val repository = lazy {
        (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0].let {
                (it as Class<*>).newInstance() as R
            }
    }

    fun getRepository(): R? = fetchRepository()

    private fun fetchRepository() = repository.value
}
