package com.melnelia.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melnelia.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LctTheme))
        val dir = File(ViewDividerLineBinding::class.java.getResource("ViewDividerLineBinding.class")!!.toURI()).parentFile
        // the statistics screens' layouts hold <fragment>s, which only an activity's inflater builds: StatisticsTest opens those screens
        val hostsFragments = setOf("ActivityCustomAnalyzeDetailBinding", "ActivityDataStatisticsBinding", "ActivitySaleDayPfmBinding", "ActivitySaleMonthPfmBinding")
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.filter { it !in hostsFragments }
        assertTrue(bindings.size > 300)
        val failed = bindings.mapNotNull { name ->
            runCatching {
                Class.forName("com.melnelia.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, null, false)
            }.exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        assertTrue("${failed.size} bindings did not inflate:\n" + failed.joinToString("\n"), failed.isEmpty())
    }
}
