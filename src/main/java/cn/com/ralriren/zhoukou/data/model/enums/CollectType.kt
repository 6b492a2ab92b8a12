/*
 * Maps each kind of collected item to the integer code it carries.
 */
package cn.com.ralriren.zhoukou.data.model.enums

enum class CollectType(val type: Int) {
    Ariticle(0),    //收藏文章
    Url(1),         //收藏网址
    Video(2);       //收藏视频
}
