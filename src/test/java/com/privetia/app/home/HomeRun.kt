package com.privetia.app.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetia.app.ui.MainActivity2
import com.privetia.app.ui.SplashActivity2
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The stand-in server for the home, search and explore tests, the start up to MainActivity2, and the waits. */
object HomeRun {
    val server: BackendServer by lazy {
        BackendServer().also {
            it.start()
            System.setProperty("privetia.server", it.url())
        }
    }

    /** The shared wait, moving the looper's clock on 100 ms a round (the start and the tabs post delayed work). */
    fun <T> await(what: String, check: () -> T?): T = com.privetia.app.await(what, Duration.ofMillis(100), check)

    fun <T> await(data: LiveData<T>): T = await("value") { data.value }

    /** The launcher's way in: the splash, then the main screen it opens. */
    fun main(): MainActivity2 {
        val splash = Robolectric.buildActivity(SplashActivity2::class.java).setup().get()
        val intent = await("MainActivity2") {
            shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == MainActivity2::class.java.name }
        }
        return Robolectric.buildActivity(MainActivity2::class.java, intent).setup().get()
    }

    /** The first fragment of type T anywhere under fm once it is created. */
    inline fun <reified T : Fragment> find(fm: FragmentManager): T = await(T::class.java.simpleName) { first(fm, T::class.java) }

    fun <T : Fragment> first(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            first(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The list adapters of every RecyclerView under view. */
    fun adapters(view: View?): List<BaseQuickAdapter<*, *>> {
        val out = mutableListOf<BaseQuickAdapter<*, *>>()
        ((view as? RecyclerView)?.adapter as? BaseQuickAdapter<*, *>)?.let { out += it }
        if (view is ViewGroup) for (i in 0 until view.childCount) out += adapters(view.getChildAt(i))
        return out
    }

    /** The names of the items of every list adapter under view (titles, topics, videos). */
    fun names(view: View?): List<String> = adapters(view).flatMap { it.data }.mapNotNull { item ->
        item!!.javaClass.methods.firstOrNull { it.parameterCount == 0 && it.name in listOf("getName", "getVodName", "getTopic_name") }
            ?.invoke(item)?.toString()
    }

    /** Waits until the lists under fragment's view show all of wanted; returns what they show. */
    fun shows(fragment: Fragment, vararg wanted: String): List<String> =
        await(wanted.joinToString()) { names(fragment.view).takeIf { it.containsAll(wanted.toList()) } }
}
