/*
 * Lists, adds, edits and deletes the user's addresses, and can also act as an address picker. The
 * list is paged: page starts at 0, and load-more increments it and appends. reload resets page to
 * 0 and clears mList before fetching again. Add and edit share one dialog, and edit first fetches
 * the stored record with edit_addr. Each successful add, edit or delete calls reload so the list
 * matches the server. In picker mode (type extra "1"), tapping a row returns its fields with
 * result code 1.
 */
package com.welvozo.dq.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.AddrBean;
import com.welvozo.dq.bean.AddrEditBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des: 收货地址：列表、新增、编辑、删除；type "1" 时点击一行把地址返回 (result 1)
 */
public class AddrActivity extends BaseActivity {

    @BindView(R.id.rec_all)
    RecyclerView recAll;
    @BindView(R.id.img_gone)
    TextView imgGone;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    /**
     * Backing list shared with mAdapter. Every change must be followed by notifyDataSetChanged,
     * because the adapter reads this same list.
     */
    private List<AddrBean> mList = new ArrayList<>();
    private BaseQuickAdapter<AddrBean, BaseViewHolder> mAdapter;
    /**
     * Zero-based page sent to the address endpoint. Page 0 also decides the empty-view handling
     * and the progress flag in initData.
     */
    private int page = 0;
    /**
     * "1" puts the screen in picker mode; any other value, including null, makes row taps do
     * nothing.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addr;
    }

    @Override
    protected void initView() {
        title.setText("收货地址");
        type = getIntent().getStringExtra("type");
        recAll.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<AddrBean, BaseViewHolder>(R.layout.item_addr, mList) {
            @Override
            protected void convert(BaseViewHolder holder, AddrBean bean) {
                holder.setText(R.id.tv_item_addr_name, bean.getUsername());
                holder.setText(R.id.tv_item_addr_mobile, bean.getMobile());
                // Province and address are joined with no separator.
                holder.setText(R.id.tv_item_addr_address, bean.getProvince() + bean.getAddress());
                // Registers the edit and delete labels so their taps reach
                // setOnItemChildClickListener instead of the row click.
                holder.addOnClickListener(R.id.tv_item_addr_edit, R.id.tv_item_addr_del);
            }
        };
        recAll.setAdapter(mAdapter);
        // The result extras name, mobile, province and address are the keys FPMissionMsgActivity
        // reads back in its onActivityResult.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("1".equals(type)) {
                AddrBean bean = mList.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", bean.getUsername());
                intent.putExtra("mobile", bean.getMobile());
                intent.putExtra("province", bean.getProvince());
                intent.putExtra("address", bean.getAddress());
                setResult(1, intent);
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String id = mList.get(position).getId();
            // Any child click other than the edit label is treated as delete, since only those two
            // ids are registered in convert.
            if (view.getId() == R.id.tv_item_addr_edit) {
                httpEditHtml(id);
            } else {
                RxDialogSureCancel dialog = new RxDialogSureCancel(this);
                dialog.setContent("确定删除该地址？");
                dialog.setSureListener(v -> {
                    dialog.dismiss();
                    httpDel(id);
                });
                dialog.setCancelListener(v -> dialog.dismiss());
                dialog.show();
            }
        });
        srlAll.setOnRefreshListener(refreshLayout -> {
            // The spinner ends after 1500 ms whether or not the request has returned.
            refreshLayout.finishRefresh(1500);
            reload();
        });
        srlAll.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1500);
            // Page is advanced before the request, so initData fetches the next page and appends
            // it to mList.
            page++;
            initData();
        });
    }

    private void reload() {
        page = 0;
        // Clearing before the fetch drops stale rows, so the fresh first page is not appended
        // after old data.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        initData();
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<List<AddrBean>>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // Only an empty first page shows the empty view and stops load-more. An empty
                // later page takes the else branch: nothing is added, the empty view stays hidden
                // and load-more stays on. For example, page 2 returning [] leaves the list as it
                // was.
                if (bean.getData().isEmpty() && page == 0) {
                    imgGone.setVisibility(View.VISIBLE);
                    srlAll.setEnableLoadmore(false);
                } else {
                    imgGone.setVisibility(View.GONE);
                    srlAll.setEnableLoadmore(true);
                    mList.addAll(bean.getData());
                }
                mAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("page", page);
        // The third argument is true only for the first page.
        HttpMethods.getInstance().address(new ProgressSubscriber<>(onNextListener, this, page == 0), map);
    }

    @OnClick({R.id.iv_back, R.id.tv_add_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_addr:
                showAddrDialog(null);
                break;
        }
    }

    private void httpEditHtml(String id) {
        SubscriberOnNextListener<BaseBean<AddrEditBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // The record from the server prefills the dialog and supplies the id later sent to
                // edit_address.
                showAddrDialog(bean.getData());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", id);
        HttpMethods.getInstance().edit_addr(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    /**
     * 新增(edit 为 null)或编辑地址的表单
     */
    private void showAddrDialog(AddrEditBean edit) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_addr, null);
        EditText etName = view.findViewById(R.id.et_name);
        EditText etMobile = view.findViewById(R.id.et_mobile);
        EditText etProvince = view.findViewById(R.id.et_province);
        EditText etAddress = view.findViewById(R.id.et_address);
        if (edit != null) {
            etName.setText(edit.getUsername());
            etMobile.setText(edit.getMobile());
            etProvince.setText(edit.getProvince());
            etAddress.setText(edit.getAddress());
        }
        // The title and the endpoint both follow edit: null means add_addr without an id, and
        // non-null means edit_address with edit's id.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(edit == null ? "新增地址" : "编辑地址").setView(view).create();
        // Each tap on save sends a new request built from the fields' current text.
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
                RxToast.normal(bean.getMsg());
                // On failure the dialog stays open with the typed values so they can be corrected.
                // The server message is shown either way.
                if (200 == bean.getCode()) {
                    dialog.dismiss();
                    reload();
                }
            };
            Map<String, Object> map = new HashMap<>();
            map.put("token", SharedHelper.readId(this));
            map.put("username", getString(etName));
            map.put("mobile", getString(etMobile));
            map.put("province", getString(etProvince));
            map.put("address", getString(etAddress));
            if (edit == null) {
                HttpMethods.getInstance().add_addr(new ProgressSubscriber<>(onNextListener, this, true), map);
            } else {
                map.put("id", edit.getId());
                HttpMethods.getInstance().edit_address(new ProgressSubscriber<>(onNextListener, this, true), map);
            }
        });
        dialog.show();
    }

    private void httpDel(String id) {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                // A successful delete reloads from page 0 rather than removing the row locally.
                reload();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", id);
        HttpMethods.getInstance().addr_del(new ProgressSubscriber<>(onNextListener, this, true), map);
    }
}
