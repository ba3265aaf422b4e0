/*
 * RecyclerView adapter over a list of recording entries, where each row shows the file name and
 * gets a row click listener and a menu listener tied to its bound position. The list object is
 * shared with the delete handler, which removes entries and calls notifyDataSetChanged. folderPath
 * is set in each view holder's constructor, so it is filled before the first bind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import piper.app.maniya.callvoicechanger.R;
import piper.app.maniya.callvoicechanger.SavedVoiceList;

public class SavedVoiceAdapter extends RecyclerView.Adapter<SavedVoiceAdapter.SavedVoiceViewHolder> {

    /**
     * Null until the first view holder is created, then set to the voice folder path.
     */
    public String folderPath;

    public Context context;

    public ArrayList<String> voiceFiles;

    public SavedVoiceAdapter(ArrayList<String> voiceFiles, Context context) {
        this.voiceFiles = voiceFiles;

        this.context = context;
    }

    @Override
    public SavedVoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_list_row, parent, false);
        return new SavedVoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SavedVoiceViewHolder holder, int position) {
        // The entry is joined under folderPath, e.g. an entry a.wav becomes folderPath/a.wav;
        // getName then gives back a.wav.
        File file = new File(this.folderPath + "/" + this.voiceFiles.get(position));
        holder.nameText.setText(file.getName());
        // Both listeners keep the position from bind time and use it later to index voiceFiles.
        holder.rowLayout.setOnClickListener(new VoiceRowClickListener(this, position));
        holder.moreButton.setOnClickListener(new VoiceMenuClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // With zero entries no rows are drawn.
        return this.voiceFiles.size();
    }

    public class SavedVoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public LinearLayout rowLayout;

        public ImageView moreButton;

        public SavedVoiceViewHolder(View itemView) {
            super(itemView);

            this.nameText = itemView.findViewById(R.id.tvName);
            this.rowLayout = itemView.findViewById(R.id.ll);
            this.moreButton = itemView.findViewById(R.id.ivMore);

            // Every holder writes the same folder path.
            SavedVoiceAdapter.this.folderPath = SavedVoiceList.voiceFolder().getPath();
        }
    }
}
