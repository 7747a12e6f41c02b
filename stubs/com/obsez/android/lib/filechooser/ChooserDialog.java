// Stand-in for obsez's ChooserDialog (com.obsez.android.lib.filechooser): an AlertDialog listing a
// folder (external storage when readable, else the app's files folder). Tapping a folder opens it,
// ".." goes up, tapping a file whose extension passes the filter picks it. With dirOnly, only
// folders are listed and the positive button picks the folder shown.
package com.obsez.android.lib.filechooser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ChooserDialog {
    private static final String PARENT = "..";

    public interface Result {
        void onChoosePath(String path, File pathFile);
    }

    private final Context context;
    private boolean dirOnly;
    private boolean allowHidden;
    private String[] extensions = new String[0];
    private Result result;
    private DialogInterface.OnCancelListener onCancelListener;
    private AlertDialog dialog;
    private ArrayAdapter<String> adapter;
    private final List<File> entries = new ArrayList<>();
    private File currentDir;

    public ChooserDialog(Context context) {
        this.context = context;
    }

    public ChooserDialog withFilter(boolean dirOnly, boolean allowHidden, String... extensions) {
        this.dirOnly = dirOnly;
        this.allowHidden = allowHidden;
        this.extensions = extensions == null ? new String[0] : extensions;
        return this;
    }

    public ChooserDialog withChosenListener(Result result) {
        this.result = result;
        return this;
    }

    public ChooserDialog withOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public ChooserDialog build() {
        File external = Environment.getExternalStorageDirectory();
        currentDir = external != null && external.canRead() ? external : context.getFilesDir();

        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onEntryClicked(entries.get(position)));

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(currentDir.getAbsolutePath())
                .setView(listView)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel());
        if (dirOnly) {
            builder.setPositiveButton(android.R.string.ok, (d, which) -> choose(currentDir));
        }
        dialog = builder.create();
        dialog.setOnCancelListener(onCancelListener);
        listDirectory(currentDir);
        return this;
    }

    public ChooserDialog show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
        return this;
    }

    private void onEntryClicked(File file) {
        if (file.isDirectory()) {
            listDirectory(file);
        } else {
            dialog.dismiss();
            choose(file);
        }
    }

    private void choose(File file) {
        if (result != null) {
            result.onChoosePath(file.getAbsolutePath(), file);
        }
    }

    private void listDirectory(File dir) {
        currentDir = dir;
        entries.clear();
        List<String> names = new ArrayList<>();
        File parent = dir.getParentFile();
        if (parent != null && parent.canRead()) {
            entries.add(parent);
            names.add(PARENT);
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                if (file.isDirectory() && isShown(file)) {
                    entries.add(file);
                    names.add(file.getName() + "/");
                }
            }
            for (File file : files) {
                if (file.isFile() && !dirOnly && isShown(file) && hasExtension(file)) {
                    entries.add(file);
                    names.add(file.getName());
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
        if (dialog != null) {
            dialog.setTitle(dir.getAbsolutePath());
        }
    }

    private boolean isShown(File file) {
        return allowHidden || !file.getName().startsWith(".");
    }

    private boolean hasExtension(File file) {
        if (extensions.length == 0) {
            return true;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (name.endsWith("." + extension.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
