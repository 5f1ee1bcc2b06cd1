/*
 * Queues gift animations as a singly linked list: the first child added becomes the head and
 * starts at once, while later ones are linked at the tail unstarted and are started by their
 * predecessor.
 */
package com.ralrarix.motorfans.modules.live.gift.animator

/**
 * 送礼物 动画管理器  动画组件 链表结构
 */
class AnimAsynManager {
    var iAnimChild: IAnimatorChild? = null

    fun addViewAnim(animatorChild: IAnimatorChild) {
        if (iAnimChild == null) {
            iAnimChild = animatorChild
            animatorChild.animAsynManager = this
            iAnimChild?.animStart()
        } else {
            this.getChild(iAnimChild, animatorChild)
        }
    }

    /**
     * Recurses down next to the tail and links addChild there; it always returns null.
     */
    fun getChild(child: IAnimatorChild?, addChild: IAnimatorChild): IAnimatorChild? {
        if (child?.next != null) {
            getChild(child.next, addChild)
        } else if (child != null) {
            child.next = addChild
            addChild.animAsynManager = this
        }
        return null
    }

    fun releaseAll(child: IAnimatorChild?) {
        if (child != null) {
            child.releaseAll()
            releaseAll(child.next)
        }
    }

    /**
     * Only drops the head, so the next addViewAnim starts its child immediately.
     */
    fun clean() {
        iAnimChild = null
    }

}
