/*
 * Shows a bottom sheet that lists three map apps for the user to pick from. If the tapped app is
 * not installed, the app store page for its package opens and the sheet stays open. Otherwise the
 * chosen `MapEntity` goes to the callback and the sheet closes. Callers create it with
 * `newInstance()` and then chain `setMapBlock`, which stores the callback in a plain field.
 */
package com.melnelia.base.view.popWindow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelia.base.entity.MapEntity
import com.melnelia.base.op.MapOp
import com.melnelia.base.util.GoStoreUtil
import com.melnelia.base.util.MapNavigationUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.view.adapter.OperateMapAdapter
import com.melnelia.databinding.DialogOperateMapBinding

class OperateMapDialog : BottomSheetDialogFragment() {


    /**
     * Defaults to a no-op, so a tap on an installed app still closes the sheet when no block was
     * set.
     */
    private var mapBlock: (MapEntity) -> Unit = {}

    private fun initRv(binding: DialogOperateMapBinding) {
        val list = ArrayList<MapEntity>()
        // The click listener reads `adapterMap.data` at tap time, so it sees the list that is set
        // at the end of this method.
        binding.operateMapRv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapterMap)
            .addOnItemClickListener { _, _, i ->
                // If the chosen map app is not installed, open the store instead.
                when (adapterMap.data[i].id) {
                    MapOp.A_MAP.id -> {
                        if (!MapNavigationUtil.checkMapAppsInstall(MapOp.A_MAP.packageName)) {
                            // When the fragment has no context, the store is not opened, but the
                            // handler still returns without dismissing.
                            context?.let {
                                GoStoreUtil.goToMarket(it, MapOp.A_MAP.packageName)
                            }
                            return@addOnItemClickListener
                        }
                    }

                    MapOp.BAIDU_MAP.id -> {
                        if (!MapNavigationUtil.checkMapAppsInstall(MapOp.BAIDU_MAP.packageName)) {
                            context?.let {
                                GoStoreUtil.goToMarket(it, MapOp.BAIDU_MAP.packageName)
                            }
                            return@addOnItemClickListener
                        }
                    }

                    MapOp.TENCENT_MAP.id -> {
                        if (!MapNavigationUtil.checkMapAppsInstall(MapOp.TENCENT_MAP.packageName)) {
                            context?.let {
                                GoStoreUtil.goToMarket(it, MapOp.TENCENT_MAP.packageName)
                            }
                            return@addOnItemClickListener
                        }
                    }
                }
                // An id that matches none of the cases above skips the install check and is
                // delivered directly.
                mapBlock.invoke(adapterMap.data[i])
                dismiss()
            }

        // The order of these additions is the order the rows appear.
        list.add(MapEntity(MapOp.A_MAP.id, MapOp.A_MAP.mapName))
        list.add(MapEntity(MapOp.BAIDU_MAP.id, MapOp.BAIDU_MAP.mapName))
        list.add(MapEntity(MapOp.TENCENT_MAP.id, MapOp.TENCENT_MAP.mapName))

        adapterMap.setList(list)
    }

    /**
     * Created lazily on first use in `initRv` and kept for the fragment's lifetime, so a recreated
     * view reuses the same adapter.
     */
    private val adapterMap: OperateMapAdapter by lazy { OperateMapAdapter() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogOperateMapBinding.inflate(inflater, container, false)
        initRv(binding)

        binding.operateMapDismiss.invoke { dismiss() }

        return binding.root
    }

    /**
     * Returns this dialog so the call can be chained after `newInstance()`, for example
     * `newInstance().setMapBlock { ... }`.
     */
    fun setMapBlock(block: (MapEntity) -> Unit): OperateMapDialog {
        mapBlock = block
        return this
    }

    companion object {
        fun newInstance(): OperateMapDialog {
            return OperateMapDialog()
        }

        const val OperateMapDialogTAG = "OperateMapDialog"
    }
}
