package cn.com.ralriren.zhoukou.data.model.enums

/**
 * ListItem and ListRightItem share code 4, so the code alone cannot tell them apart.
 */
enum class MeItemType(val type: Int) {
    TopItem(1),             //个人信息item
    RoundItem(2),           //工具item
    BackGroundItem(3),      //分隔空白背景
    ListItem(4),            //列表item
    ListRightItem(4)        //列表item(左边文字 右边箭头)
}
