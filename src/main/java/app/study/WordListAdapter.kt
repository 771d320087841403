/*
 * Shows the terms of a list of WordEntry items in a RecyclerView and narrows that list with a
 * case-insensitive substring filter. The adapter keeps the list it was built with as the fixed
 * source for every search, while the mutable items list is what rows are drawn from. WordFilter
 * builds the matching list off the main thread, then publishResults swaps it in through setItems
 * and redraws. Each bound row also gets a TermClickListener carrying the adapter and the row's
 * position.
 */
package app.study

import soltelin.knecgeo.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import entity.WordEntry

class WordListAdapter(
    @JvmField val context: Context,
    @JvmField var items: List<WordEntry>
) : RecyclerView.Adapter<WordListAdapter.WordViewHolder>(), Filterable {

    /**
     * Fixed at construction: setItems replaces only items, so each query searches the full list,
     * not the previous result, e.g. typing "ge" then "geo" still scans everything.
     */
    private val originalItems: List<WordEntry> = items

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.textView.text = items[position].term
        // The position is fixed when the row is bound and indexes the current items list, which
        // may be a filtered subset.
        holder.layout.setOnClickListener(
            TermClickListener(
                this,
                position
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WordViewHolder(
                                                                                    LayoutInflater
                                                                                        .from(parent.context)
                                                                                        .inflate(R.layout.dict_item,
                                                                                            parent,
                                                                                            false)
    )

    /**
     * Follows the filtered list, so the row count shrinks and grows with each published query.
     */
    override fun getItemCount() = items.size;

    class WordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val layout: LinearLayout = itemView.findViewById(R.id.textitem_linlayout)
        val textView: TextView = itemView.findViewById(R.id.textitem_tv)

    }

    fun setItems(items: List<WordEntry>){
        this.items = items;
    }

    override fun getFilter(): Filter{
        return WordFilter(this)
    }


    class WordFilter(private val adapter: WordListAdapter): Filter(){
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val newList: List<WordEntry>
            val query = charSequence.toString()
            // An empty query restores the full constructor list instead of matching everything one
            // by one.
            if(query.isEmpty()){
                newList = adapter.originalItems
            }else{
                val items = mutableListOf<WordEntry>()
                for(d in adapter.originalItems){
                    // Case-insensitive substring match, e.g. "geo" matches "Geography"; every
                    // entry must have a non-null term.
                    if(d.term!!.toLowerCase().indexOf(query.toLowerCase(), 0)>=0){
                        items.add(d)
                    }
                }
                newList = items
            }

            // Runs on the filter's worker thread: the displayed list is left to publishResults.
            val filterResults = FilterResults()
            filterResults.values = newList;

            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // performFiltering stores a List<WordEntry> in values on each of its paths, which is
            // what this cast relies on; the full redraw follows because the whole list is
            // replaced.
            adapter.setItems(filterResults.values as List<WordEntry>);
            adapter.notifyDataSetChanged();
        }

    }

}
