/*
 * Refit sub-fragment variant that reports tag "换配件改装" and type "2", built by newInstance without
 * arguments.
 */
package com.ralrarix.motorfans.modules.mine.record

/**
 * 我的发布--换配件晒单Fragment
 */
class MyPublishRefitRideSubFragment : MyPublishRefitSubFragment(){
    override fun getTagStr(): String {
        return "换配件改装"
    }

    override fun getType(): String {
        return "2"
    }
    companion object {
        fun newInstance():MyPublishRefitRideSubFragment{
            return MyPublishRefitRideSubFragment()
        }
    }
}
