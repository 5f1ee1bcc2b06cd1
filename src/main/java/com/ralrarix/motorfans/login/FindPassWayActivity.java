/*
 * Lets the user choose email or phone for a password reset, and starts ForgetPasswordActivity or
 * PassPhoneActivity for a result under separate request codes. When either returns RESULT_OK with
 * a "finish" extra equal to "finish", it passes the same result to its own caller and closes, so
 * the whole reset flow unwinds together.
 */
package com.ralrarix.motorfans.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

public class FindPassWayActivity extends BaseActivity {

    public ImageView backButton;
    public LinearLayout emailLayout;
    public LinearLayout phoneLayout;
    /**
     * The only request codes onActivityResult acts on; results with any other code are ignored.
     */
    public final static int REQUEST_CODE_EMAIL =100;
    public final static int REQUEST_CODE_PHONE=99;


    public static void newInstance(Context context){
        Intent intent =new Intent(context,FindPassWayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.id_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this::onBackClick);

        emailLayout=(LinearLayout)findViewById(R.id.reset_pwd_ll_via_email);
        emailLayout.setOnClickListener(this::onEmailClick);

        phoneLayout=(LinearLayout)findViewById(R.id.reset_pwd_ll_via_phone);
        phoneLayout.setOnClickListener(this::onPhoneClick);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append(requestCode).append("----resultCode=====").append(resultCode);
        if (resultCode == RESULT_OK &&(requestCode==REQUEST_CODE_EMAIL||requestCode==REQUEST_CODE_PHONE)) {
            // Only the exact value "finish" forwards the result; any other value leaves this
            // screen open so another way can be picked.
            if(data.getStringExtra("finish").equals("finish")) {
                Intent intent = new Intent();
                intent.putExtra("finish", "finish");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_find_pass;
    }


    private void onBackClick(View v){
        finish();
    }

    /**
     * The phone path adds the "forget" extra set to "1" and tracks its own event before launching
     * under REQUEST_CODE_PHONE.
     */
    private void onPhoneClick(View v){
        Intent intent=new Intent(this, PassPhoneActivity.class);
        intent.putExtra("forget","1");
        MotorLogManager.track("A_ZCDL0151000614");
        startActivityForResult(intent,REQUEST_CODE_PHONE);
    }

    private void onEmailClick(View v){
        MotorLogManager.track("A_ZCDL0151000615");
        startActivityForResult(new Intent(this, ForgetPasswordActivity.class),REQUEST_CODE_EMAIL);
    }
}
