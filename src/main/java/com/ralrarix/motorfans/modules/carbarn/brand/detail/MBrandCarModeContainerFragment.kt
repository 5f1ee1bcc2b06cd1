/*
 * Hosts two child fragments in one container and switches between them with show/hide, so neither
 * is rebuilt on a switch. The arguments from newInstance decide which goods fragment is created:
 * the all-cars list when no tab is passed, and the sub list when one is. setupChildFragments reads
 * displayMode, so the mode restored in onCreate must be in place before initView runs.
 * setDisplayMode needs both fragment fields assigned by setupChildFragments. The models fragment
 * is asked to load its data each time models mode is shown.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenrovio.base.ui.BaseFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.all.MBrandAllCarListFragment
import com.ralrarix.motorfans.modules.carbarn.brand.detail.model.MBrandModelCarListFragment
import com.ralrarix.motorfans.modules.carbarn.brand.detail.sub.MBrandSubCarListFragment

/**
 * Desc: 品牌-车系-三级品牌车系车辆展示模式容器。
 *
 * 负责承载“车辆列表”和“按车型分组”两种子内容。
 */
class MBrandCarModeContainerFragment : BaseFragment(), BrandDisplayModeHost {

    private var goodsFragment: Fragment? = null
    private var modelsFragment: MBrandModelCarListFragment? = null
    /**
     * Defaults to GOODS. It is saved by name in onSaveInstanceState and read back in onCreate.
     */
    private var displayMode: BrandDisplayMode = BrandDisplayMode.GOODS

    companion object {
        const val KEY_BRAND_ID = "brand_id"
        const val KEY_BRAND_ENERGY_TYPE = "brand_energy_type"
        const val KEY_BRAND_TAB = "brand_tab"
        const val KEY_BRAND_DISPLAY_MODE = "brand_display_mode"
        const val TAG_BRAND_GOODS_MODE = "brand_goods_mode"
        const val TAG_BRAND_MODELS_MODE = "brand_models_mode"


        fun newInstance(
            brandId: String,
            brandEnergyType: String,
            tab: BrandTabEntity?
        ): MBrandCarModeContainerFragment {
            return MBrandCarModeContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_BRAND_ID, brandId)
                    putString(KEY_BRAND_ENERGY_TYPE, brandEnergyType)
                    // tab may be null, and a null tab selects the all-cars list in
                    // setupChildFragments.
                    putSerializable(KEY_BRAND_TAB, tab)
                }
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_m_brand_car_mode_container
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle, a missing key or an unknown name all fall back to GOODS. For example,
        // a stored "MODELS" restores MODELS, while a stored "X" makes valueOf throw, runCatching
        // yields null and the mode becomes GOODS.
        displayMode = savedInstanceState
            ?.getString(KEY_BRAND_DISPLAY_MODE)
            ?.let {
                runCatching { BrandDisplayMode.valueOf(it) }.getOrNull()
            }
            ?: BrandDisplayMode.GOODS
    }

    override fun initView() {
        setupChildFragments()
    }

    override fun initListener() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_BRAND_DISPLAY_MODE, displayMode.name)
        super.onSaveInstanceState(outState)
    }

    override fun switchToGoodsMode() {
        setDisplayMode(BrandDisplayMode.GOODS)
    }

    override fun switchToModelsMode() {
        setDisplayMode(BrandDisplayMode.MODELS)
    }

    /**
     * 把两个子 Fragment 同时挂载（一个 visible、一个 hidden）。
     * 切换模式时只 show/hide，不触发重建。
     */
    private fun setupChildFragments() {
        val brandId = arguments?.getString(KEY_BRAND_ID).orEmpty()
        val brandEnergyType = arguments
            ?.getString(KEY_BRAND_ENERGY_TYPE)
            .orEmpty()
        val tab = arguments?.getSerializable(KEY_BRAND_TAB) as? BrandTabEntity

        // Looking up the tag first reuses a fragment the child manager restored after recreation
        // instead of creating a second one.
        goodsFragment = childFragmentManager.findFragmentByTag(TAG_BRAND_GOODS_MODE)
            ?: if (tab == null) {
                MBrandAllCarListFragment.newInstance(brandId, brandEnergyType)
            } else {
                MBrandSubCarListFragment.newInstance(
                    brandId,
                    brandEnergyType,
                    tab
                )
            }

        modelsFragment = (childFragmentManager.findFragmentByTag(TAG_BRAND_MODELS_MODE)
            as? MBrandModelCarListFragment)
            ?: MBrandModelCarListFragment.newInstance(brandId, tab)

        val transaction = childFragmentManager.beginTransaction()
        // The isAdded checks stop a reused fragment from being added to the container again.
        goodsFragment?.takeIf { !it.isAdded }?.let {
            transaction.add(R.id.flBrandModeContainer, it, TAG_BRAND_GOODS_MODE)
        }
        modelsFragment?.takeIf { !it.isAdded }?.let {
            transaction.add(R.id.flBrandModeContainer, it, TAG_BRAND_MODELS_MODE)
        }
        // The !! rely on both fields having been assigned just above.
        if (displayMode == BrandDisplayMode.GOODS) {
            transaction.show(goodsFragment!!)
            transaction.hide(modelsFragment!!)
        } else {
            transaction.hide(goodsFragment!!)
            transaction.show(modelsFragment!!)
        }
        // Committing immediately updates the isHidden flags before any later setDisplayMode
        // compares them.
        transaction.commitNowAllowingStateLoss()

        if (displayMode == BrandDisplayMode.MODELS) {
            modelsFragment?.ensureDataLoaded()
        }
    }

    private fun setDisplayMode(mode: BrandDisplayMode) {
        // If setupChildFragments has not run yet, the switch is ignored and displayMode stays
        // unchanged.
        val goods = goodsFragment ?: return
        val models = modelsFragment ?: return
        // The switch is skipped only when the mode is unchanged and visibility already matches. If
        // the mode matches but the fragments' visibility differs, the transaction is applied
        // again.
        if (
            mode == displayMode &&
            ((mode == BrandDisplayMode.GOODS && !goods.isHidden && models.isHidden) ||
                (mode == BrandDisplayMode.MODELS && goods.isHidden && !models.isHidden))
        ) {
            return
        }

        displayMode = mode
        childFragmentManager.beginTransaction().apply {
            if (mode == BrandDisplayMode.GOODS) {
                show(goods)
                hide(models)
            } else {
                hide(goods)
                show(models)
            }
        }.commitNowAllowingStateLoss()

        // ensureDataLoaded is called on every switch into models mode, not only the first one.
        if (mode == BrandDisplayMode.MODELS) {
            models.ensureDataLoaded()
        }
    }
}
