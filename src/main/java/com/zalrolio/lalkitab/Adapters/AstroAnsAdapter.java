/*
 * Binds a list of Answer records to rows that show a query label, a date and a reply button. Rows
 * whose status marks them as answered open ActivityAnswerShow, passing the answer, question and
 * source as extras. Other rows show the awaited text and do nothing when tapped. The Activity
 * given to the constructor is kept as the context, both to start the reply screen and to close the
 * current one.
 */
package com.zalrolio.lalkitab.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.lalkitab.Activities.AstroAnswer.ActivityAnswerShow;
import com.zalrolio.lalkitab.Model.Answer;
import com.zalrolio.lalkitab.R;

import java.util.List;

public class AstroAnsAdapter extends RecyclerView.Adapter<AstroAnsAdapter.MyViewHolder> {

    public List<Answer> list;
    String source;
    Context context;

    public AstroAnsAdapter(Activity activity, List<Answer> answers) {
        this.context = activity;
        this.list = answers;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, date;
        public TextView ansButton;

        public MyViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
            ansButton = view.findViewById(R.id.answerButton);



        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.astro_answer_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Answer answer = list.get(position);
        // Only a source equal to "Consultancy", ignoring case, gets the Ask a Query label; every
        // other value is labelled Palmistry.
        if (answer.source.equalsIgnoreCase("Consultancy")){
            holder.title.setText("Your Query (Ask a Query)");
        }else {
            holder.title.setText("Your Query (Palmistry)");
        }
        holder.date.setText(answer.getDate());


        // A null status or "0" counts as not yet answered: the row shows the awaited text and opens
        // nothing.
        if(answer.getStatus()!=null && !answer.getStatus().equalsIgnoreCase("0")){
            holder.ansButton.setText("See your Reply >>");
            holder.ansButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityAnswerShow.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ans",answer.getAns());
                    intent.putExtra("title",answer.getQtn());
                    intent.putExtra("source",answer.getSource());
                    // Starting the reply screen and then finishing this one means Back from the
                    // reply does not return to this list.
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });
        } else {
            holder.ansButton.setText(R.string.reply_awaited);
            // Holders are recycled, so the listener must be cleared here; otherwise a holder that
            // last showed an answered row would still open that old reply.
            holder.ansButton.setOnClickListener(null);
        }




    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
