/*
 * Shows file entries in a RecyclerView, one row per FileListItem, and opens the 3D viewer activity
 * when a row is tapped. The adapter keeps the context and list passed to its constructor.
 * onCreateViewHolder inflates file_list_view and caches its child views in a FileListViewHolder.
 * onBindViewHolder fills those views from the item at the given position and attaches a click
 * handler that starts Render3DPdf for that item.
 */
package com.fenvinix.threedpdfviewer.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvinix.threedpdfviewer.FileListItem;
import com.fenvinix.threedpdfviewer.R;
import com.fenvinix.threedpdfviewer.Render3DPdf;

import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileListViewHolder> {

    private Context mContext;
    private List<FileListItem> mFileList;
    private static final int REQUEST_PATH = 1;
    private ProgressDialog m_RingProgressDialog = null;
    /**
     * Stores the caller's list by reference, so getItemCount and binding both read that same list
     * object.
     */
    public FileListAdapter(Context context, List<FileListItem> fileList)
    {
        mContext = context;
        mFileList = fileList;

    }
    @NonNull
    @Override
    public FileListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.file_list_view, parent, false);
        return new FileListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileListViewHolder holder, int position) {
        final FileListItem item = mFileList.get(position);
        // The divider is hidden on every bind, so a recycled holder never shows it, whatever its
        // earlier row did.
        holder.dividerView.setVisibility(View.GONE);
        if (item != null) {
            Drawable drawable  = mContext.getResources().getDrawable(R.drawable.pdf_file_name);

            holder.imgFileType.setImageDrawable(drawable);

            if(holder.txtFileName != null){
                holder.txtFileName.setText(item.getName());
            }

            // The listener captures the final item for this position; rebinding the holder to
            // another item replaces it with a listener for the new item.
            holder.relLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String fileName  = item.getPath();
                    Intent intent = new Intent(mContext,Render3DPdf.class);
                    // The path and display name are trimmed of surrounding whitespace and passed
                    // as the extras pdfFileName and name.
                    intent.putExtra("pdfFileName", fileName.trim());
                    intent.putExtra("name", item.getName().trim());
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        return mFileList.size();
    }

    public class FileListViewHolder extends RecyclerView.ViewHolder {

       ImageView imgFileType;
       TextView txtFileName;
       RelativeLayout relLayout;
       View dividerView;
       CardView recylcer_list_item;

        /**
         * Looks up each child view once per holder, so later binds don't search the view tree
         * again; an id absent from the layout leaves its field null, which is why the name view is
         * null-checked when binding.
         */
        public FileListViewHolder(@NonNull View itemView) {
            super(itemView);
            imgFileType = itemView.findViewById(R.id.imgFileIcon);
            txtFileName = itemView.findViewById(R.id.txtFileName);
            relLayout = itemView.findViewById(R.id.relLayout);
            dividerView = itemView.findViewById(R.id.divider);
            recylcer_list_item = itemView.findViewById(R.id.recylcer_list_item);
        }
    }






}
