/*
 * Shows one news item, chosen by the "id" extra, with its web page and a paged comment list, and
 * lets the user share it, comment on it and reload it. The presenter's callbacks fill the screen:
 * onData sets the title, collect icon and comment count, then replaces or extends the list, and
 * onDataFailure closes the screen. mPage links each request to its result, so page 1 rebuilds the
 * list and later pages append to it. After a comment is sent, InformationsModel calls onRefeshs,
 * which reloads page 1. SharePresenter calls shareIndustryCircle to open the publish screen with
 * this item's data.
 */
package com.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.InformationsNewDetailsAdapter
import com.base.BaseActivity
import com.common.CommonUntil
import com.common.UserUntil
import com.entity.InformationDetailsEntity
import com.telbelix.model.InformationsModel
import com.telbelix.presenter.InformationForDetailsPresenter
import com.telbelix.presenter.SharePresenter
import com.telbelix.view.IInformationForDetailsView
import com.telbelix.view.IInformationsRefesh
import com.telbelix.view.IShare
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_informations_details.*
import org.obvaren.valvofen.R

class InformationForDetailsActivity : BaseActivity(), IInformationForDetailsView, IShare,IInformationsRefesh {

    private var mPresenter: InformationForDetailsPresenter? = null

    private var mSharePresenter:SharePresenter?=null

    /**
     * The page last requested; onData reads it to decide whether to replace or append, so it must
     * be set before each initData call.
     */
    private var mPage: Int = 1

    private var mId: String = ""

    private var mEntity: InformationDetailsEntity? = null

    private var mAdapter: InformationsNewDetailsAdapter? = null

    private var mModel:InformationsModel?=null

    /**
     * The comment length limits: 1 or more characters shows the send button, and more than 300
     * shows a tip.
     */
    private val NOE: Int =1

    private val THREE: Int =300

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_informations_details)
        initToolBar(toolbar)
        // With no extras, nothing is loaded and no listeners are attached.
        intent?.extras?.let {
            mId = it.getString("id", "")
            mPresenter = InformationForDetailsPresenter(context, this)
            mPresenter?.initData(mId, mPage)
            initView()
            initClick()
        }

    }

    /**
     * 初始化事件
     */
    fun initClick() {

        swipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so onData sees mPage > 1 and appends
                // rather than replacing.
                mPage += 1
                mPresenter?.initData(mId, mPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                // Load-more is turned back on here because onData turns it off when a page returns
                // no comments.
                swipe.setEnableLoadMore(true)
                mPresenter?.initData(mId, mPage)
            }

        })
        ivShare.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Share does nothing until onData has stored an entity.
                val entity = mEntity ?: return
                mSharePresenter!!.initShare(entity.list.news.title,entity.list.news.content,entity.list.news.shareurl,entity.list.news.img,true)
            }

        })

        etComment.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // With 301 characters only the tip is shown and the views stay as they were; with
                // 0 characters the button is hidden and the comment count shows again.
                if (etComment.length()> THREE){
                    Toast(getString(R.string.tips_words_size300))
                }else if (etComment.length()>=NOE){
                   btn.visibility=View.VISIBLE
                    tvComment.visibility=View.GONE
                }else{
                    btn.visibility=View.GONE
                    tvComment.visibility=View.VISIBLE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        btn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The comment is sent only when the user is logged in; success comes back through
                // onRefeshs.
                if (UserUntil.isLogin(context)){
                    mModel?.sendComment(etComment.text.toString(),mId)
                }
            }

        })

    }

    fun initView(){
        mSharePresenter=SharePresenter(context,this)
        mModel= InformationsModel(context,this)
        rv_view.layoutManager = LinearLayoutManager(context)
    }

    override fun onData(entity: InformationDetailsEntity?) {
        mEntity=entity
        swipe.finishLoadMore()
        swipe.finishRefresh()
        tv_title.setText(entity?.list?.news?.title)
        // The icon is chosen by comparing collect_code to a fixed code string.
        ivCollec.setImageResource(if (entity?.list?.news?.collect_code == "40005") R.mipmap.ic_collectn else R.mipmap.ic_collects)
        tvComment.setText(getString(R.string.comment)+entity?.list?.news?.comment_count)
        // Page 1 loads the web page and builds a new adapter, dropping the old list; for example,
        // page 3 with 0 comments appends nothing and turns off load-more.
        if (mPage == 1) {
            webView.loadUrl(entity?.list?.news?.weburl)
            mAdapter = InformationsNewDetailsAdapter(context, entity?.list?.comment)
            rv_view.adapter = mAdapter
        } else {
            mAdapter!!.addData(entity!!.list.comment)
            swipe.setEnableLoadMore(if (entity.list.comment.size == 0) false else true)
        }

    }

    /**
     * Any failed load closes the screen, including a load-more or refresh after the first load.
     */
    override fun onDataFailure() {
        finish()
    }

    override fun shareIndustryCircle() {
        if (UserUntil.isLogin(context)){
            val bundle= Bundle()
            bundle.putString("share_model","news_detail")
            bundle.putString("data_id",mEntity!!.list.news.news_id)
            bundle.putString("content",mEntity!!.list.news.title)
            var list:ArrayList<String> = ArrayList<String>()
            // Only the first content image, if there is one, is passed to the publish screen.
            if (mEntity!!.list.news.content_img.size>0){
                list.add(mEntity!!.list.news.content_img.get(0))
            }
            bundle.putStringArrayList("list",list)
            StartActivity(ActivityDorviFenPublishNew::class.java,bundle)
        }
    }

    /**
     * After a comment is sent, the input is cleared and page 1 is reloaded, so the new comment
     * appears in a rebuilt list.
     */
    override fun onRefeshs(type: Int, position: Int) {
        mPage= 1
        etComment.setText("")
        ToastComment(getString(R.string.tips_comment_success))
        mPresenter?.initData(mId,1)
        CommonUntil.isKeyboard(context,etComment)
    }

}
