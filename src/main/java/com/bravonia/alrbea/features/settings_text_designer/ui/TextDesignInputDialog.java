/*
 * Lets the user edit one text-design line. newInstance hands over the repository, which line to
 * edit and a callback. onViewCreated fills the input from the repository on first creation, and
 * Save writes the input back, runs the callback and closes. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.bravonia.alrbea.features.settings_text_designer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bravonia.alrbea.databinding.TextdesignInputDialogBinding;
import com.bravonia.alrbea.features.settings_text_designer.repository.TextDesignerRepository;

/**
 * Edits the text of the selected text-design line. Save stores it through the repository and then
 * runs the callback so the screen reloads its state.
 */
public class TextDesignInputDialog extends DialogFragment {

    public static final String TAG = "inputDialog";

    private TextdesignInputDialogBinding binding;
    private TextDesignerRepository repository;
    /**
     * True means the second line is edited; every repository call passes this flag.
     */
    private boolean secondLine;
    /**
     * May be null, in which case Save only stores the text and closes.
     */
    private Runnable onSaved;

    public static TextDesignInputDialog newInstance(TextDesignerRepository repository,
                                                    boolean lineOneSelected, Runnable onSaved) {
        TextDesignInputDialog dialog = new TextDesignInputDialog();
        dialog.repository = repository;
        // For example, lineOneSelected true gives secondLine false, so the first line is read and
        // written.
        dialog.secondLine = !lineOneSelected;
        dialog.onSaved = onSaved;
        return dialog;
    }

    public void display(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TextdesignInputDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository is handed over in newInstance only; a dialog rebuilt by the system has
        // none and closes.
        if (repository == null) {
            dismiss();
            return;
        }
        // Filled only when there is no saved state, so text the view restores after recreation is
        // not overwritten.
        if (savedInstanceState == null) {
            binding.etInput.setText(repository.getText(requireContext(), secondLine));
        }
        binding.btnDismmis.setOnClickListener(v -> dismiss());
        binding.btnSave.setOnClickListener(v -> {
            // The text is stored before the callback runs, so the reload it triggers reads the new
            // value.
            repository.updateText(requireContext(), binding.etInput.getText().toString(), secondLine);
            if (onSaved != null) {
                onSaved.run();
            }
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        // Releases the binding so the fragment does not hold the destroyed view.
        binding = null;
        super.onDestroyView();
    }
}
