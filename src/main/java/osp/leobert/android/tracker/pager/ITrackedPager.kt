package osp.leobert.android.tracker.pager

/**
 * A page (activity, fragment or a step inside one) in the chain of visited pages. Its token is
 * given by the tracker and names its node in the chain.
 */
interface ITrackedPager {
    var pagerToken: String

    /**
     * A fragment that is a page of a ViewPager: it joins the chain when it becomes the visible
     * page (PagerChainTracker.helpFragmentOnResumeInViewPager), not on every resume.
     */
    interface FragmentInViewPager : ITrackedPager
}
