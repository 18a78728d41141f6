package telnerio.com.hishebi.Activitys;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.Adapters.BackupFileAdapter;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.BackupUtils;

import java.util.List;

/**
 * Lists the backup files in Documents/HisebiBackup; each row can restore, share or delete its file.
 * With no file, the not-found layout shows instead of the list.
 */
public class OldBackupSystemActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private View fileNotFoundLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_backup_system);

        MaterialToolbar topAppBar = findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(view -> finish());

        recyclerView = findViewById(R.id.recyclerView);
        fileNotFoundLayout = findViewById(R.id.fileNotFoundLayout);

        List<Uri> uriList = BackupUtils.getInstance(this).getAllJsonFileUris(this);
        BackupFileAdapter adapter = new BackupFileAdapter(this, uriList);
        // A delete removes the row from uriList; when the last one goes, the empty state shows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showEmptyState(uriList.isEmpty());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showEmptyState(uriList.isEmpty());
    }

    private void showEmptyState(boolean isEmpty) {
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        fileNotFoundLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
