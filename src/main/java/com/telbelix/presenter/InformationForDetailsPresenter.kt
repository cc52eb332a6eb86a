/*
 * Fetches a news detail for an id and page and reports to the view: a reply with code "40000" is
 * parsed into an entity and sent to onData; any other code shows the reply's hint as a toast and
 * calls onDataFailure, as does a request failure.
 */
package com.telbelix.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.base.http.IHttpRequest
import com.base.http.OkHttp
import com.common.CommonUntil
import com.common.UserUntil
import com.entity.InformationDetailsEntity
import com.telbelix.view.IInformationForDetailsView

import java.io.IOException

import okhttp3.Request

import org.json.JSONObject

class InformationForDetailsPresenter(private val mContext: Context, private val mView: IInformationForDetailsView) {


    /**
     * Kept from the last successful reply and overwritten on each new success.
     */
    private var mEntity: InformationDetailsEntity? = null

    fun initData(id: String, page: Int) {

        val url = "apps/news/detail?id=" + id + "&page=" + page + "&token=" + UserUntil.getToken(mContext)
        OkHttp.GetRequset(object : IHttpRequest {
            override fun responseSucceed(type: Int, s: String?, mClass: Any?) {
                //得到字符串对象，判断状态码
                val jsonObject = JSONObject(s)
                val stauts = jsonObject.getString("code")

                // The code is compared as a string, so only the exact text "40000" counts as
                // success.
                if ("40000" == stauts) {

                    mEntity = JSON.parseObject(s, InformationDetailsEntity::class.java)
                    mView.onData(mEntity)

                } else {
                    CommonUntil.Toast(mContext, jsonObject.getString("hint"))
                    mView.onDataFailure()
                }
            }

            override fun requestFailure(request: Request?, e: IOException?) {
                mView.onDataFailure()

            }
        }, url, null, null, 1)
    }
}
