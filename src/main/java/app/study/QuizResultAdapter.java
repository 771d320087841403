/*
 * Lists quiz results in a RecyclerView, one quiz_result_item row per QuestionAnswerRecord. Each
 * row shows a good or bad mark, the question number, the question text, the answer given and the
 * correct answer. The holder looks up its five views once when the row is inflated.
 * onBindViewHolder reads the record at the bound position from the results list each time it runs.
 * Rows have no click handling.
 */
package app.study;

import soltelin.knecgeo.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.QuestionAnswerRecord;

import java.util.List;

import listeners.TextUtil;

import o3.dr0;

public final class QuizResultAdapter extends RecyclerView.Adapter<QuizResultAdapter.QuizResultViewHolder> {
  public List<QuestionAnswerRecord> results;

  public static final class QuizResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView questionNumber;
    public final ImageView questionIcon;
    public final TextView questionText;
    public final TextView yourAnswer;
    public final TextView correctAnswer;

    /**
     * All five ids must exist in the quiz_result_item layout, and the casts fix their view types.
     */
    public QuizResultViewHolder(View view) {
      super(view);
      View numberView = view.findViewById(R.id.question_number);
      dr0.e(numberView, "v.findViewById(R.id.question_number)");
      this.questionNumber = (TextView) numberView;
      View iconView = view.findViewById(R.id.question_icon);
      dr0.e(iconView, "v.findViewById(R.id.question_icon)");
      this.questionIcon = (ImageView) iconView;
      View questionView = view.findViewById(R.id.real_question);
      dr0.e(questionView, "v.findViewById(R.id.real_question)");
      this.questionText = (TextView) questionView;
      View yourAnswerView = view.findViewById(R.id.your_answer);
      dr0.e(yourAnswerView, "v.findViewById(R.id.your_answer)");
      this.yourAnswer = (TextView) yourAnswerView;
      View correctAnswerView = view.findViewById(R.id.correct_answer);
      dr0.e(correctAnswerView, "v.findViewById(R.id.correct_answer)");
      this.correctAnswer = (TextView) correctAnswerView;
    }
  }

  @Override
  public void onBindViewHolder(QuizResultViewHolder quizResultViewHolder, int position) {
    dr0.f(quizResultViewHolder, "viewHolder");
    // The mark is set on every bind so a recycled row never keeps the previous record's image; the
    // two branches cover true and false, so one of the images is always set.
    if (this.results.get(position).correct) {
      quizResultViewHolder.questionIcon.setImageResource(R.drawable.goodmark);
    } else if (!this.results.get(position).correct) {
      quizResultViewHolder.questionIcon.setImageResource(R.drawable.badmark);
    }
    // Each label comes from a builder started with a fixed prefix, with the record's field
    // appended and the result turned into a string.
    quizResultViewHolder.questionNumber.setText(TextUtil.newBuilder("question ").append(this.results.get(position).number).toString());
    quizResultViewHolder.questionText.setText(this.results.get(position).question);
    quizResultViewHolder.yourAnswer.setText(TextUtil.newBuilder("Your answer: ").append(this.results.get(position).yourAnswer).toString());
    quizResultViewHolder.correctAnswer.setText(TextUtil.newBuilder("Correct answer: ").append(this.results.get(position).correctAnswer).toString());
  }

  @Override
  public QuizResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    dr0.f(viewGroup, "viewGroup");
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quiz_result_item, viewGroup, false);
    dr0.e(view, "v");
    return new QuizResultViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return this.results.size();
  }

  /**
   * Only the list is kept, by reference; it supplies both the row count and each bound record.
   */
  public QuizResultAdapter(Context context, List<QuestionAnswerRecord> list) {
    dr0.f(list, "resultItems");
    this.results = list;
  }
}
