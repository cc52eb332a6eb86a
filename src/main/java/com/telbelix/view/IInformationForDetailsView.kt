package com.telbelix.view

import com.entity.InformationDetailsEntity

//新闻资讯详情页面的view层接口
interface IInformationForDetailsView {
    //获取数据
    fun onData(entity: InformationDetailsEntity?)

    //获取数据失败
    fun onDataFailure()
}
