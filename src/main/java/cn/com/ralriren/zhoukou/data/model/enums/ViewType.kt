package cn.com.ralriren.zhoukou.data.model.enums

/**
 * Reverse lookup by code cannot tell MODULE_GB from MODULE_LISTEN or MODULE_BZ from MODULE_VIDEO.
 */
enum class ViewType(val type:Int) {
    NoPIC(1),               //没有图片
    PIC(2),                 //有图片
    MODULE_TV(3),           //电视模块id
    MODULE_GB(4),           //广播模块id
    MODULE_BZ(5),           //版子模块id
    MODULE_EVERY(6),        //专栏模块id
    MODULE_JOURNAL(7),      //新闻模块id
    MODULE_BOOK(8),         //书包
    MODULE_LISTEN(4),       //听书模块id   广播(4)跟听书(4)一样
    MODULE_VIDEO(5),        //视频      版子(5)跟视频(5)一样
    MODULE_SERVICE(9);      //为你服务
}
