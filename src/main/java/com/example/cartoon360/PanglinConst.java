package com.example.cartoon360;

/**
 * Ad slot code IDs passed to AdSlot.Builder.setCodeId. The search result banner uses cartoon.
 */
public class PanglinConst {
     /*  开屏    */
    public static final String splash="PANGLE_SPLASH_CODE_ID";//开屏代码位
    /*  福利    */
    public static final String welfareVideo="PANGLE_WELFARE_VIDEO_CODE_ID";
    /*  漫画 banner广告等   */
    public static final String cartoon="PANGLE_CARTOON_CODE_ID";
    /*  漫画 信息流广告   */
    public static final String cartoon_detail_info_flow="PANGLE_CARTOON_DETAIL_INFO_FLOW_CODE_ID";//漫画介绍页信息流
    /*  福利 信息流广告   */
    public static final String cartoon_detail_welfareVideo="PANGLE_CARTOON_DETAIL_WELFARE_VIDEO_CODE_ID";//漫画详情看福利加载原声广告
    /*  详情视频   */
    public static final String detail="PANGLE_DETAIL_CODE_ID";//介绍页
    /*  书架 加载原声广告   */
    public static final String cartoon_bar_list_flow="PANGLE_CARTOON_BAR_LIST_FLOW_CODE_ID";//猜你喜欢
    /*  主页 加载原声广告   */
    public static final String cartoon_main_plaque="PANGLE_CARTOON_MAIN_PLAQUE_CODE_ID";//主页广告
}
