/*
 * Lets the user fill in an invoice form and submit it either as a new invoice or as an edit of an
 * existing one, chosen by the "type" intent extra. initView binds the views and attaches the
 * presenter. For type "1" it also prefills the form from the serialized bean in the intent.
 * initData makes the radio group show the extra section only while the invoiceType button is
 * checked. On submit, the fields are checked, packed into a parameter map and sent through the
 * presenter to the add or the edit endpoint. The reply arrives in requesta, which shows the server
 * message and closes the screen on success. The type and bean read in initView are read again at
 * submit time.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.InvoiceBean;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class InvoiceaddActivity extends BaseActiitytNew implements LoginContract.IView {


    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.invoiceHead)
    EditText invoiceHead;
    @BindView(R.id.invoiceCode)
    EditText invoiceCode;
    @BindView(R.id.invoiceAddr)
    EditText invoiceAddr;
    @BindView(R.id.invoicePhoneNumber)
    EditText invoicePhoneNumber;
    @BindView(R.id.invoiceBankName)
    EditText invoiceBankName;
    @BindView(R.id.invoiceBankNo)
    EditText invoiceBankNo;
    @BindView(R.id.add)
    LinearLayout add;

    /**
     * Attached to this view, so server replies come back through requesta and fail.
     */
    private PressenterImpl pressenter;
    /**
     * Assigned only when type is "1"; the submit path reads its id only under the same condition.
     */
    private InvoiceBean.DataBean bean;
    /**
     * "1" selects edit mode; any other value selects add mode.
     */
    private String type;
    @Override
    protected int getLayout() {
        return R.layout.activity_invoiceadd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        type = getIntent().getStringExtra("type");
        if (type.equals("1")){
            bean = (InvoiceBean.DataBean) getIntent().getSerializableExtra("bean");
            invoiceHead.setText(bean.getInvoiceHead());
            invoiceCode.setText(bean.getInvoiceCode());
            // An invoiceType of 1 restores the address, phone and bank fields and shows their
            // section; any other value fills only head and code and hides that section.
            if (bean.getInvoiceType()==1){
                invoiceAddr.setText(bean.getInvoiceAddr());
                invoiceBankName.setText(bean.getInvoiceBankName());
                invoiceBankNo.setText(bean.getInvoiceBankNo());
                invoicePhoneNumber.setText(bean.getInvoicePhoneNumber());
                group.check(R.id.invoiceType);
                add.setVisibility(View.VISIBLE);
                title.setText("修改发票");
            }else {
                group.check(R.id.invoiceType_normal);
                add.setVisibility(View.GONE);
                title.setText("新增发票");
            }
        }


    }

    @Override
    protected void initData() {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id matching neither case leaves the section's visibility unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.invoiceType:
                        add.setVisibility(View.VISIBLE);
                        break;
                    case R.id.invoiceType_normal:
                        add.setVisibility(View.GONE);
                        break;

                }
            }
        });
    }

    @Override
    public void requesta(Object obj) {
        // Only Bean replies are handled; any other object is ignored.
        if (obj instanceof Bean) {
            Bean data = (Bean) obj;
            Toast.makeText(this,data.getMessage(),Toast.LENGTH_SHORT).show();
            // Code 1 counts as success and closes the screen; any other code keeps the form open
            // so the user can correct it and resubmit.
            if (data.getCode()==1){
                finish();
            }

        }
    }

    @Override
    public void fail(String message) {

    }

    /**
     * Back and submit share this handler and are told apart by view id.
     */
    @OnClick({R.id.back, R.id.edit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edit_login:
                String invoiceHeads = invoiceHead.getText().toString();
                String invoiceAddrs = invoiceAddr.getText().toString();
                String invoiceBankNames = invoiceBankName.getText().toString();
                String invoiceBankNos = invoiceBankNo.getText().toString();
                String invoiceCodes = invoiceCode.getText().toString();
                String invoicePhoneNumbers = invoicePhoneNumber.getText().toString();
                // Head and tax code are required for both invoice types; an empty one shows a
                // prompt and returns before any request is built.
                if (invoiceHeads==null||invoiceHeads.equals("")){
                    Toast.makeText(this,"请填写发票抬头",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (invoiceCodes==null||invoiceCodes.equals("")){
                    Toast.makeText(this,"请填公司税号",Toast.LENGTH_SHORT).show();
                    return;
                }


                // The user id is read from stored preferences under the key "uid" and sent with
                // the token on every request.
                String uid = SpUtils.getString(this, "uid");
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                map.put("invoiceHead", invoiceHeads);
                map.put("invoiceCode", invoiceCodes);
                // Defaults to "0"; it is overwritten with "1" below only after all four extra
                // fields pass their checks.
                map.put("invoiceType", "0");
                // The extra fields are checked and sent only for this button. For example, a
                // normal invoice with leftover address text sends only token, uid, head, code and
                // invoiceType "0".
                if (group.getCheckedRadioButtonId() == R.id.invoiceType){
                    if (invoiceAddrs==null||invoiceAddrs.equals("")){
                        Toast.makeText(this,"请填注册地址",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (invoicePhoneNumbers==null||invoicePhoneNumbers.equals("")){
                        Toast.makeText(this,"请填注册电话",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (invoiceBankNames==null||invoiceBankNames.equals("")){
                        Toast.makeText(this,"请填开户银行",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (invoiceBankNos==null||invoiceBankNos.equals("")){
                        Toast.makeText(this,"请填银行账号",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    map.put("invoiceType","1");
                    map.put("invoiceAddr",invoiceAddrs);
                    map.put("invoicePhoneNumber",invoicePhoneNumbers);
                    map.put("invoiceBankName",invoiceBankNames);
                    map.put("invoiceBankNo",invoiceBankNos);
                }
                // Edit mode adds the stored invoice id and posts to the edit endpoint; otherwise
                // the same map goes to the add endpoint. Both replies are parsed as Bean.
                if (type.equals("1")){
                    map.put("id",bean.getId()+"");
                    pressenter.sendMessage(this, "/appapi/users/invoices_edit", map, Bean.class);
                }else {
                    pressenter.sendMessage(this, "/appapi/users/invoices_add", map, Bean.class);

                }

                break;

        }
    }
}
