/*
 * Abstract presenter for a vehicle filter screen that keeps three lists in step: a left navigation
 * list, a right list of filter groups, and a horizontal strip of chosen conditions held in
 * mTopFilterDataSet. Selections in right-list view holders go through addCondition,
 * updateCondition or removeCondition into mTopFilterDataSet, whose change listener shows or hides
 * the strip and calls fetchFilterCnt with its params and mExtraOrderBy. Tapping a chip in the
 * strip removes it there and deletes the same condition from the right data set. The manualNav
 * flag is shared by the left list's click handler and the right list's sticky decoration and
 * scroll listener. The listener in initTopConditionRv must be registered before selections for
 * counts to refresh.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.presenter

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.MFilterDataSet
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreConditionVH
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiRangeWrapperItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiRangeWrapperVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiRangeWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdImgConditionItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.NavWindow
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainerNonScroll
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Relies on getLeftNavDataSet, getRightDataDataSet, getDataFactory, getMMCarFilterTrackerImpl and
 * fetchFilterCnt for its data sets, navigation data, tracking and count requests;
 * recommendBrandsList is only held here and may be null.
 */
abstract class IMFilterBasePresenter(
  view: IMFilterContract.View,
  val recommendBrandsList: ArrayList<BrandEntity>?
) : BasePresenter<IMFilterContract.View>(view), IMFilterContract.Presenter {
  public val navWindow = ObservableField<NavWindow>()

  /**
   * Conditions shown in the top strip; its params feed both fetchFilterCnt calls made in this
   * class.
   */
  val mTopFilterDataSet = MFilterDataSet()

  /**
   * Sort key sent with each count request; null when none is set.
   */
  var mExtraOrderBy: String? = null

  /**
   * Null conditions are ignored by this and the two helpers below, so view-holder callbacks can
   * pass their values unchecked.
   */
  fun addCondition(condition: BaseCondition?) {
    condition?.also(mTopFilterDataSet::addCondition)
  }

  /**
   * needRefresh goes straight to the data set; onSelectSubConditions passes false while removing
   * several conditions in a row.
   */
  fun removeCondition(condition: BaseCondition?, needRefresh: Boolean = true) {
    condition?.also {
      mTopFilterDataSet.removeCondition(it, needRefresh)
    }
  }

  fun updateCondition(condition: BaseCondition?) {
    condition?.also(mTopFilterDataSet::updateCondition)
  }

  // conditions of groups 961, 962 and 963 exclude each other
  fun removeSpecialGroupConditions(condition: IdCondition?) {
    // Acts only when the incoming condition is in one of the three groups; a null condition or any
    // other group leaves the data set untouched. All three are cleared without refresh, leaving
    // notification to the call that follows, such as updateCondition in the single-select handler.
    if (condition?.groupIndex == 961
      || condition?.groupIndex == 962
      || condition?.groupIndex == 963
    ) {
      with(mTopFilterDataSet) {
        removeConditionByGroupIndex2(961, false)
        removeConditionByGroupIndex2(962, false)
        removeConditionByGroupIndex2(963, false)
      }
    }
  }

  /**
   * The three removals differ in refresh: group 10 passes false, 24 passes true and 46 uses the
   * data set's default.
   */
  fun clearSelectBrandCarInfo() {
    with(mTopFilterDataSet) {
      removeConditionByGroupIndex2(10, false)
      removeConditionByGroupIndex2(24, true)
      removeConditionByGroupIndex2(46)
    }
  }

  /**
   * Set while a left-nav tap scrolls the right list; while true the sticky decoration pins
   * nothing. Cleared by a 10 ms post on the left list or when the right list becomes idle.
   */
  var manualNav = false

  override fun initLeftNavRV(recyclerView: RecyclerView) {
    getLeftNavDataSet().registerDVRelation(FilterNavigationVO2.Impl::class.java,
      FilterNavigationVHCreator(
        object : FilterNavigationItemInteract {
          override fun onItemSelected(pos: Int, vo: FilterNavigationVO2) {
            manualNav = true
            // Puts section pos at the top of the right list with zero offset; a layout manager
            // that is not a LinearLayoutManager is not scrolled.
            view.useRightContentRV()?.layoutManager?.also {
              if (it is LinearLayoutManager) {
                it.scrollToPositionWithOffset(pos, 0)
              }
            }
            // The left-nav position is used directly as the right list position and recorded as
            // the reached section.
            getRightDataDataSet().reachedSection = pos
            // If the scroll outlasts these 10 ms, the idle callback in initRightFilterRv clears
            // the flag again.
            recyclerView.postDelayed({ manualNav = false }, 10)
          }
        }, BuryPointContextWrapper.createDefault()
      )
    )
    recyclerView.adapter = RvAdapter2(getLeftNavDataSet())
    recyclerView.layoutManager = LinearLayoutManager(view.attachedContext)

    // Nav items are loaded inside a transaction and published with a single notifyChanged.
    getDataFactory()
      .createNavData()
      .also {
        with(getLeftNavDataSet()) {
          startTransaction()
          initData(it)
          endTransaction()
          notifyChanged()
        }
      }
  }

  override fun initListener() {
  }

  /**
   * Passes the result straight to the data set, without the null filter of updateCondition above.
   */
  override fun onConditionSelectResult(brandCondition: IdCondition?) {
    mTopFilterDataSet.updateCondition(brandCondition)
  }

  override fun initTopConditionRv(recyclerView: RecyclerView) {
    // Both callbacks re-fetch the count with the current params; they differ only in showing or
    // hiding the top strip.
    mTopFilterDataSet.addOnFilterConditionChangedListener(object :
      MFilterDataSet.OnFilterConditionChangedListener {
      override fun onConditionChanged() {
        view.visibleTopFilterView(true)
        fetchFilterCnt(mTopFilterDataSet.params, mExtraOrderBy)
      }

      override fun onConditionClear() {
        view.visibleTopFilterView(false)
        fetchFilterCnt(mTopFilterDataSet.params, mExtraOrderBy)
      }
    })
    // Tapping a chip removes it by adapter position, then deletes the matching condition in the
    // right list so both views agree; vo!! throws if the holder passes null.
    mTopFilterDataSet.registerDVRelation(IdCondition::class.java,
      MoreConditionVH.Creator { pos: Int, vo: ConditionVO? ->
        mTopFilterDataSet.removeCondition(pos)
        getRightDataDataSet().deleteCondition(vo!!)
        getMMCarFilterTrackerImpl().trackTopConditionClick(vo)
      }
    )
    // Range chips are handled exactly like id chips.
    mTopFilterDataSet.registerDVRelation(RangeCondition::class.java,
      MoreConditionVH.Creator { pos: Int, vo: ConditionVO? ->
        mTopFilterDataSet.removeCondition(pos)
        getRightDataDataSet().deleteCondition(vo!!)
        getMMCarFilterTrackerImpl().trackTopConditionClick(vo)
      }
    )
    val adapter2 = RvAdapter2(mTopFilterDataSet)
    // Binds the data set's backing list to the adapter so changes to that list reach the adapter.
    Pandora.bind2RecyclerViewAdapter(mTopFilterDataSet.dataSet, adapter2)
    recyclerView.layoutManager = LinearLayoutManager(view.attachedContext, LinearLayoutManager.HORIZONTAL, false)
    recyclerView.adapter = adapter2
    // Spacing uses a zero-size divider with two 12 dp paddings converted to pixels for the view's
    // context.
    recyclerView.addItemDecoration(
      Divider.space(0)
        .setPadding(
          recyclerView, 0, 0,
          DisplayUtils.convertDpToPx(view.attachedContext, 12f),
          DisplayUtils.convertDpToPx(view.attachedContext, 12f)
        )
    )
  }

  override fun initRightFilterRv(
    recyclerView: RecyclerView,
    stickyHeaderContainer: FakeStickyHeaderContainerNonScroll
  ) {
    recyclerView.adapter = RvAdapter2(getRightDataDataSet())
    recyclerView.layoutManager = LinearLayoutManager(view.attachedContext)
    recyclerView.addItemDecoration(
      object : StickyDecorationV2(stickyHeaderContainer) {
        // False for every position while manualNav is set, so no header is pinned during a nav
        // jump; otherwise any position may stick.
        override fun needStickyForPosition(position: Int): Boolean {
          return !manualNav
        }
      }
    )
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Reaching idle ends a nav jump, so the flag is cleared here whatever the timing of the 10
        // ms post.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          manualNav = false
        }
      }
    })
  }

  /**
   * Registers one view-holder creator per right-list item type; each maps its selection callbacks
   * onto the condition helpers above and tracks only non-null selections.
   */
  fun bindNormalRightFilterData() {
    getRightDataDataSet().registerDVRelation(FilterSingleIdConditionWrapperVO2.Impl::class.java,
      FilterSingleIdConditionWrapperVHCreator(
        object : FilterSingleIdConditionWrapperItemInteract {
          override fun onSelectedChanged(
            groupIndex: Int,
            isSelected: Boolean,
            condition: IdCondition?
          ) {
            // Single-select: groups 961 to 963 are cleared first, then updateCondition is used
            // instead of addCondition.
            if (isSelected) {
              removeSpecialGroupConditions(condition)
              updateCondition(condition)
              if (null != condition) {
                getMMCarFilterTrackerImpl().trackItemSelectClick(condition)
              }
            } else {
              removeCondition(condition)
            }
          }
        }
      )
    )

    getRightDataDataSet().registerDVRelation(FilterMultiIdConditionWrapperVO2.Impl::class.java,
      FilterMultiIdConditionWrapperVHCreator(
        object : FilterMultiIdConditionWrapperItemInteract {
          override fun onSelectSubConditions(
            groupIndex: Int,
            parentCondition: IdCondition?,
            conditionList: MutableList<out BaseCondition>?
          ) {
            // Hands the parent's son list and the newly chosen subconditions to the data set to
            // reset that group.
            mTopFilterDataSet.resetGroupSubConditions(
              parentCondition?.sonList(),
              conditionList
            )
          }

          override fun onSelectedChanged(
            groupIndex: Int,
            isSelected: Boolean,
            condition: IdCondition?
          ) {
            if (isSelected) {
              // Multi-select adds the condition, where single-select uses updateCondition.
              addCondition(condition)
              if (condition != null) {
                getMMCarFilterTrackerImpl().trackItemSelectClick(condition)
              }
            } else {
              removeCondition(condition)
            }
          }

          // Choosing no option removes each listed condition in turn, each with the default
          // refresh.
          override fun onSelectedNoChoose(conditionList: MutableList<out BaseCondition>?) {
            conditionList?.forEach { removeCondition(it) }
          }
        }
      )
    )

    getRightDataDataSet().registerDVRelation(FilterSingleRangeConditionVO2.Impl::class.java,
      FilterSingleRangeConditionVHCreator(
        object : FilterSingleRangeConditionItemInteract {
          override fun onSelectedChanged(
            groupIndex: Int,
            isSelected: Boolean,
            condition: RangeCondition?
          ) {
            if (isSelected) {
              // Single range uses updateCondition, unlike the multi-range handler below, which
              // adds.
              updateCondition(condition)
              if (condition != null) {
                getMMCarFilterTrackerImpl().trackItemSelectClick(condition)
              }
            } else {
              removeCondition(condition)
            }
          }

          override fun onSelectedNoChoose(conditionList: MutableList<out BaseCondition>?) {
            conditionList?.forEach { removeCondition(it) }
          }
        }
      )
    )

    getRightDataDataSet().registerDVRelation(FilterMultiIdImgConditionVO2.Impl::class.java,
      FilterMultiIdImgConditionVHCreator(
        object : FilterSingleIdImgConditionItemInteract {

          override fun onSelectSubConditions(
            groupIndex: Int,
            parentCondition: IdCondition?,
            conditionList: MutableList<out BaseCondition>?
          ) {
            // A null list ends the call with nothing changed; an empty list still proceeds.
            conditionList ?: return

            // Only parents with groupIndex 0 are rebuilt: old sons and the parent are removed
            // without refresh, then the parent (unless id is -1) and the new list are re-added
            // without refresh. Example: parent id 5 with sons [a, b] and new list [c] ends with 5
            // and c; an empty list leaves neither.
            if (parentCondition != null && parentCondition.groupIndex == 0) {
              val sonList = parentCondition.sonList.let { if (it.isNullOrEmpty()) null else it }
              sonList?.forEach { removeCondition(it, false) }

              if (conditionList.isEmpty()) {
                removeCondition(parentCondition, false)
              } else {
                removeCondition(parentCondition, false)
                if (-1 != parentCondition.id) {
                  mTopFilterDataSet.addConditionNotRefresh(parentCondition)
                }
                conditionList.forEach { mTopFilterDataSet.addConditionNotRefresh(it) }
              }
            }

            // Runs for every non-null list, including parents outside group 0 and a null parent.
            mTopFilterDataSet.resetGroupSubConditions(
              parentCondition?.sonList(),
              conditionList
            )
          }

          override fun onSelectedChanged(
            groupIndex: Int,
            isSelected: Boolean,
            condition: IdCondition?
          ) {
            if (isSelected) {
              addCondition(condition)
              if (condition != null) {
                getMMCarFilterTrackerImpl().trackItemSelectClick(condition)
              }
            } else {
              removeCondition(condition)
            }
          }
        }
      )
    )

    getRightDataDataSet().registerDVRelation(FilterMultiRangeWrapperVO2.Impl::class.java,
      FilterMultiRangeWrapperVHCreator(
        object : FilterMultiRangeWrapperItemInteract {
          override fun onSelectedChanged(
            groupIndex: Int,
            isSelected: Boolean,
            condition: RangeCondition?
          ) {
            // Multi-range adds each chosen range alongside others in the group.
            if (isSelected) {
              addCondition(condition)
              if (condition != null) {
                getMMCarFilterTrackerImpl().trackItemSelectClick(condition)
              }
            } else {
              removeCondition(condition)
            }
          }
        }
      )
    )

    getRightDataDataSet().registerDVRelation(FilterCarYearVO2.Impl::class.java,
      FilterCarYearVHCreator(
        object : FilterCarYearItemInteract {
          // A range with both min and max null is removed and passed to updateNoChooseCondition;
          // select is not checked in that case.
          override fun onSelect(select: Boolean, selectRange: RangeCondition) {
            if (selectRange.min == null && selectRange.max == null) {
              removeCondition(selectRange)
              mTopFilterDataSet.updateNoChooseCondition(selectRange)
            } else {
              if (select) {
                mTopFilterDataSet.updateCondition(selectRange)
                // Only a select with at least one bound is tracked.
                getMMCarFilterTrackerImpl().trackItemSelectClick(selectRange)
              } else {
                // Deselecting clears group 95 with refresh and wipes every car-year item in the
                // right list, then a single notifyChanged redraws it.
                mTopFilterDataSet.removeConditionByGroupIndex2(95, true)
                getRightDataDataSet().dataSet.also {
                  for (data in it) {
                    val impl = data as? FilterCarYearVO2.Impl
                    impl?.also { impl1 ->
                      impl1.clearData()
                    }
                  }
                }
                getRightDataDataSet().notifyChanged()
              }
            }
          }
        }
      )
    )
  }
}
