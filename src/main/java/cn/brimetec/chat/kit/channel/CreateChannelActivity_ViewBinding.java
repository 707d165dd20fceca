/*
 * Binds a CreateChannelActivity's portrait image and its two text inputs on top of the bindings
 * its base class makes. A portrait tap goes to portraitClick, and each finished edit of the name
 * or description goes to inputChannelName or inputChannelDesc. Views and watchers are kept in
 * fields so that unbind can detach exactly the watchers it added and clear the target's fields.
 * After that, the base class releases its own bindings.
 */
package cn.brimetec.chat.kit.channel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public class CreateChannelActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private CreateChannelActivity target;

  private View portraitClickView;
  private TextWatcher nameTextWatcher;
  private View nameInputView;
  private TextWatcher descTextWatcher;
  private View descInputView;

  @UiThread
  public CreateChannelActivity_ViewBinding(CreateChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateChannelActivity_ViewBinding(final CreateChannelActivity target, View source) {
    // The base binding runs first on the same source view, so its fields are set before this class
    // adds its own.
    super(target, source);

    this.target = target;

    View view;
    // The lookup message names only the method, though the view is also cast and stored in
    // portraitImageView. A missing id throws here before any listener is attached.
    view = Utils.findRequiredView(source, R.id.portraitImageView, "method 'portraitClick'");
    target.portraitImageView = Utils.castView(view, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    portraitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.portraitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.channelNameTextInputEditText, "field 'nameInputEditText' and method 'inputChannelName'");
    target.nameInputEditText = Utils.castView(view, R.id.channelNameTextInputEditText, "field 'nameInputEditText'", TextInputEditText.class);
    nameInputView = view;
    // Only afterTextChanged forwards to the activity, while the other two callbacks stay empty.
    // The activity therefore gets the whole Editable once after each edit, such as each typed
    // character.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputChannelName(editable);
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.channelDescTextInputEditText, "field 'descInputEditText' and method 'inputChannelDesc'");
    target.descInputEditText = Utils.castView(view, R.id.channelDescTextInputEditText, "field 'descInputEditText'", TextInputEditText.class);
    descInputView = view;
    descTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputChannelDesc(editable);
      }
    };
    ((TextView) view).addTextChangedListener(descTextWatcher);
  }

  /**
   * This class's state is cleared before super.unbind, so a second call throws here before the
   * base class is reached.
   */
  @Override
  public void unbind() {
    CreateChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portraitImageView = null;
    target.nameInputEditText = null;
    target.descInputEditText = null;

    portraitClickView.setOnClickListener(null);
    portraitClickView = null;
    ((TextView) nameInputView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameInputView = null;
    ((TextView) descInputView).removeTextChangedListener(descTextWatcher);
    descTextWatcher = null;
    descInputView = null;

    // Runs last, so the base class clears its own fields and listeners after this subclass has
    // dropped its references.
    super.unbind();
  }
}
