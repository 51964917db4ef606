/*
 * Handles three click actions on the writer edit screen, chosen by the index i given at
 * construction. Index 0 adds a new TEXT-type option to the activity's model and renders a view for
 * it. Index 1 parses clipboard text as a WriterModel, gives it an id if it has none and saves it.
 * Any other index copies the form fields into the model, validates it and opens WriterActivity
 * with the model as JSON. Every path that returns normally reports the click through
 * GravityEngineAutoTrackHelper.trackViewOnClick before returning.
 */
package unnamed;

import android.view.View;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.bean.Rest;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.base.utils.KtExtsKt;
import com.brivaza.chatai.databinding.ActivityFunctionalEditBinding;
import com.brivaza.chatai.model.AiOptionInputType;
import com.brivaza.chatai.model.WriterEditOption;
import com.brivaza.chatai.model.WriterModel;
import com.brivaza.chatai.ui.activity.WriterActivity;
import com.brivaza.chatai.ui.activity.WriterActivity$Companion$open$1;
import com.brivaza.chatai.ui.activity.WriterFunctionalEditActivity;

import java.util.UUID;

public final class WriterEditClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int i;
    public final WriterFunctionalEditActivity activity;

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0: {
                WriterFunctionalEditActivity activity = this.activity;
                WriterFunctionalEditActivity.Companion companion = WriterFunctionalEditActivity.companion;
                OaidIntrinsics.checkParameterNotNull(activity, "this$0");
                // The option is added to the model's list first, then rendered by addOptionView.
                WriterEditOption option = new WriterEditOption(AiOptionInputType.TEXT, "", "", null, "", 0, 0, 0, 224, null);
                WriterModel model = activity.mMoudle;
                // A null mMoudle ends the click through throwUninitializedProperty or, if that
                // call returns, through the NullPointerException from throw null, so nothing is
                // added.
                if (model == null) {
                    OaidIntrinsics.throwUninitializedProperty("mMoudle");
                    throw null;
                }
                model.getOptions().add(option);
                activity.addOptionView(option);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                WriterFunctionalEditActivity activity = this.activity;
                WriterFunctionalEditActivity.Companion companion = WriterFunctionalEditActivity.companion;
                OaidIntrinsics.checkParameterNotNull(activity, "this$0");

                String json = AndroidKt.getClipboardText(activity).toString();
                WriterModel model = null;
                // Any parse failure is caught and printed, leaving model null, so malformed
                // clipboard text and a parse that yields null both end at the toast below.
                try {
                    model = (WriterModel) KtExtsKt.gson.oOoooĚoOoooюĚ(json, new WriterModelTypeToken().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (model == null) {
                    AndroidKt.showToastMessage(activity, "没有内容", false, 2);
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Only a missing id is filled: a random UUID string passed through
                // StringUtils.replace with "-" and an empty string.
                if (model.getId() == null) {
                    String id = UUID.randomUUID().toString();
                    OaidIntrinsics.checkNotNullWithMessage(id, "randomUUID().toString()");
                    model.setId(StringUtils.replace(id, "-", "", false, 4));
                }

                // The parsed model goes to saveModel; mMoudle is not read or changed in this
                // branch.
                activity.saveModel(model);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                WriterFunctionalEditActivity activity = this.activity;
                WriterFunctionalEditActivity.Companion companion = WriterFunctionalEditActivity.companion;
                OaidIntrinsics.checkParameterNotNull(activity, "this$0");

                String result;

                // An empty or null fourth input is stored as a null result rather than an empty
                // string.
                if (AppUtils.isNullOrEmpty(result = ((ActivityFunctionalEditBinding) activity.getBinding()).input4.getText().toString())) {
                    result = null;
                }

                WriterModel model = activity.mMoudle;
                if (model == null) {
                    OaidIntrinsics.throwUninitializedProperty("mMoudle");
                    throw null;
                }
                // All five text fields overwrite the model before validation, so a failed check
                // still leaves the edited values in mMoudle.
                model.setTitle(((ActivityFunctionalEditBinding) activity.getBinding()).titleInput.getText().toString());
                model.setInfo(((ActivityFunctionalEditBinding) activity.getBinding()).input3.getText().toString());
                model.setDesc(((ActivityFunctionalEditBinding) activity.getBinding()).input1.getText().toString());
                model.setFormat(((ActivityFunctionalEditBinding) activity.getBinding()).input2.getText().toString());
                model.setRole(((ActivityFunctionalEditBinding) activity.getBinding()).input5.getText().toString());
                model.setResult(result);

                Rest<String> check = model.editCheck();
                // When editCheck fails, its message is shown and the screen stays open;
                // WriterActivity is not started.
                if (!check.isSuccess()) {
                    AndroidKt.showToastMessage(activity, check.getMsg(), false, 2);
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                WriterModel model1 = activity.mMoudle;
                if (model1 == null) {
                    OaidIntrinsics.throwUninitializedProperty("mMoudle");
                    throw null;
                }
                // checkParams receives the model's options list serialized as JSON, before the
                // whole model is serialized below.
                AndroidKt.checkParams(activity, KtExtsKt.toJson(model1.getOptions()));

                String json = KtExtsKt.toJson(model);
                // WriterActivity is started with the full model JSON handed to
                // WriterActivity$Companion$open$1.
                AndroidKt.startActivityWithIntent(activity, WriterActivity.class, new WriterActivity$Companion$open$1(json));
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    public WriterEditClickListener(WriterFunctionalEditActivity migMoudle, int i) {
        this.i = i;
        this.activity = migMoudle;
    }
}
