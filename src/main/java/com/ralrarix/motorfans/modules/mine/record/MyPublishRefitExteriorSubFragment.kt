/*
 * Refit sub-fragment variant that reports tag "自定义改装" and type "1"; newInstance just constructs it
 * without arguments.
 */
package com.ralrarix.motorfans.modules.mine.record

/**
 * 我的发布--自定义改装晒单Fragment
 */
class MyPublishRefitExteriorSubFragment : MyPublishRefitSubFragment(){
    override fun getTagStr(): String {
        return "自定义改装"
    }
    override fun getType(): String {
        return "1"
    }

    companion object {
        fun newInstance():MyPublishRefitExteriorSubFragment{
            return MyPublishRefitExteriorSubFragment()
        }
    }


}
