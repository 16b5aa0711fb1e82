// Stands in for compose-foundation's LazyListScope and LazyColumn: the content lambda lists the
// items, and a ListView shows them, composing each visible row in a composition of its own (so long
// listings stay cheap; a row recomposes by itself when a state it read changes).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListScope {
    final ArrayList<Object[]> items = new ArrayList<>();

    /** item(key, contentType) { content(LazyItemScope, composer, changed) }. */
    public void item(Object key, Object contentType, Function3 content) {
        // The contentType is dropped here, while compose-foundation uses it to reuse item
        // compositions.
        items.add(new Object[] {key, content, null});
    }

    /** items(count, key(index), contentType(index)) { itemContent(LazyItemScope, index, composer, changed) }. */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) items.add(new Object[] {key != null ? key.invoke(i) : null, itemContent, i});
    }

    static final class Rows extends BaseAdapter {
        ArrayList<Object[]> items = new ArrayList<>();
        CompositionLocalMap locals;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout row = (FrameLayout) convertView;
            if (row == null) {
                row = new FrameLayout(parent.getContext());
                row.setTag(new UiComposer(row, new LocalsMap(locals, null, null)));
            }
            Object[] item = items.get(position);
            Object key = item[0] != null ? item[0] : position;
            ((Composer) row.getTag()).setContent((c, changed) -> {
                Composer composer = (Composer) c;
                // The key only seeds a replaceable group here, so duplicate keys are not rejected
                // as they are in compose-foundation.
                composer.startReplaceableGroup(key.hashCode());
                if (item[2] == null) ((Function3) item[1]).invoke(ItemScope.INSTANCE, composer, 0);
                else ((Function4) item[1]).invoke(ItemScope.INSTANCE, item[2], composer, 0);
                composer.end(false);
                return kotlin.Unit.INSTANCE;
            });
            return row;
        }
    }

    /** LazyColumn(modifier, contentPadding, verticalArrangement) { content(LazyListScope) }. */
    public static void column(Object modifier, ContentPadding padding, Object arrangement, Function1 content, Composer c) {
        ListView list = c.leaf(-1801, (Context context) -> {
            ListView l = new ListView(context);
            l.setAdapter(new Rows());
            l.setDivider(null);
            l.setClipToPadding(false);
            return l;
        });
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        Rows rows = (Rows) list.getAdapter();
        rows.items = scope.items;
        rows.locals = c.currentLocals();
        rows.notifyDataSetChanged();
        float space = arrangement instanceof SpacedArrangement ? ((SpacedArrangement) arrangement).space : 0;
        list.setDividerHeight(Math.round(space * list.getResources().getDisplayMetrics().density));
        ComposeModifier.apply(list, padding == null ? modifier : PaddingModifiers.padding((UiModifier) modifier, padding));
    }
}
