// Stand-in for androidmask's br.com.jansenfelipe.androidmask.MaskEditTextChangedListener (not
// served on Maven Central): a TextWatcher that lays the typed digits into the mask, each '#' taking
// the next digit and every other mask character written between them, e.g. "###.###.###-##".
package br.com.jansenfelipe.androidmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskEditTextChangedListener implements TextWatcher {

    private final String mask;
    private final EditText editText;
    /** True while this watcher writes the masked text, so that change is not masked again. */
    private boolean atualizando;

    public MaskEditTextChangedListener(String mask, EditText editText) {
        this.mask = mask;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (atualizando) {
            return;
        }
        String digitos = s.toString().replaceAll("[^0-9]", "");
        StringBuilder mascarado = new StringBuilder();
        int d = 0;
        // A mask character is written only while digits remain, so deleting works back over it.
        for (int m = 0; m < mask.length() && d < digitos.length(); m++) {
            char c = mask.charAt(m);
            mascarado.append(c == '#' ? digitos.charAt(d++) : c);
        }
        if (!mascarado.toString().equals(s.toString())) {
            atualizando = true;
            editText.setText(mascarado);
            editText.setSelection(mascarado.length());
            atualizando = false;
        }
    }
}
