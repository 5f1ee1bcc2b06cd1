/*
 * Holds one local image for the picker: its path, pick order, modification time, MIME type, and a
 * live-photo kind with an on/off toggle. Selection is stored only in index, and any value above
 * zero counts as picked, so setSelect and setIndex write the same field. The convert methods
 * change liveType, and for the vivo kind also the cover, but leave liveOpen as it is. getType and
 * getVideoTime always return 0 for this class.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

class SelectImageVO : ISelectMediaVO {

    /**
     * 本地图片的绝对路径
     */
    private var rawPath: String? = null

    /**
     * 播放封面
     */
    private var cover: String = ""

    /**
     * 是否是动图
     *  0 普通  1 vivo动图  2 Google动图 3 小米动图
     * */
    @SMLiveAno
    var liveType:Int = 0
        private set

    private var liveOpen: Boolean = true

    /**
     * 文件名
     */
    private var fileName: String = ""

    /**
     * 顺序，大于0表示被选中
     */
    private var index: Int = 0

    private var modifiedTime:Long = 0

    private var mineType:String? = null

    override fun getModifiedTime(): Long {
        return modifiedTime
    }

    override fun getMineType(): String? {
        return mineType
    }

    constructor(rawPath: String?) {
        this.rawPath = rawPath
        this.index = 0
    }

    /**
     * 本地图片-自定义构造方法
     */
    constructor(rawPath: String?, select: Boolean,modifiedTime:Long,mineType: String?) {
        this.rawPath = rawPath
        // Maps true to index 1, so an image built as selected starts as pick number 1 until
        // setIndex gives it a new order.
        setSelect(select)
        this.mineType = mineType
        this.modifiedTime = modifiedTime
    }

    fun getFileName(): String {
        return fileName
    }

    fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    override fun isSelect(): Boolean {
        return index > 0
    }

    override fun setSelect(select: Boolean) {
        // Deselecting resets the index to 0 and so loses the stored pick order, for example 3
        // becomes 0.
        this.index = if (select) 1 else 0
    }

    override fun getIndex(): Int {
        return index
    }

    override fun setIndex(index: Int) {
        this.index = index
    }

    override fun getType(): Int {
        return 0
    }

    override fun getPath(): String {
        // A null path is returned as an empty string, so callers never get null here.
        return rawPath ?: ""
    }

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>) {
        viewHolder.setData(this)
    }

    fun isLiveOpen(): Boolean {
        return liveOpen
    }

    /**
     * 转为vivo动图，videoPath 作为封面
     */
    fun convertToViVoLive(videoPath:String){
        // The given video path becomes the value that getCover returns from then on.
        this.cover = videoPath
        this.liveType = 1
    }

    fun changeLive(liveOpen: Boolean) {
        this.liveOpen = liveOpen
    }

    fun changeLiveState() {
        this.liveOpen = !liveOpen
    }

    fun isLiveImage():Boolean{
        // Any nonzero kind counts as live, for example 3 after convertToXM or 2 after
        // convertToGoogleLive.
        return liveType != 0
    }

    // 转为Google动图
    fun convertToGoogleLive(){
        this.liveType = 2
    }

    // 转为普通图片
    fun convertToNormal(){
        this.liveType = 0
    }

    // 转为小米动图
    fun convertToXM(){
        this.liveType = 3
    }


    override fun getCover(): String {
        return cover
    }


    override fun getVideoTime(): Long {
        return 0
    }

}
