package com.sylatro.library.base.viewmodel

import com.sylatro.library.base.viewmodel.repository.BaseRepository
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this directly with a concrete R that has a no-arg constructor; the
 * repository is built once, on first access.
 */
open class BaseRepositoryViewModel<R : BaseRepository> : BaseViewModel() {
    // Instantiates the repository class given as the subclass's type argument
    private val repositoryLazy = lazy {
        (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0].let {
                (it as Class<*>).newInstance() as R
            }
    }

    fun getRepository(): R? = fetchRepository()

    /** Property form of [getRepository] for the subclasses that read `repository`. */
    val repository: R
        @JvmName("repositoryValue") get() = fetchRepository()

    private fun fetchRepository() = repositoryLazy.value
}
