/*
 * Assigns RecyclerView view types: getItemViewType finds the relation for an item's class, picks a
 * sub type token and looks up the key made of class name, "#" and token, adding it with its
 * creator on first sight. createViewHolder turns a view type back into a holder through the
 * creator at the same index. View type numbers follow the order in which keys are first met, not
 * the order of registration.
 */
package osp.leobert.android.pandora.rv;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.Logger;
import osp.leobert.android.pandora.PandoraException;

/**
 * Maps data classes to the creators of the view holders that show them. A class may have several
 * view types (its relation's one2N), chosen per item by a sub type token. Each pair of class and
 * token gets a view type number when it is first met.
 */
public class DataVhMappingPool {

    private static final String DEFAULT_SUB_TYPE = "";

    /**
     * How the items of one data class are shown.
     */
    public interface DVRelation<T> {
        Class<T> getDataClz();

        /** How many view types the class has. */
        int one2N();

        String subTypeToken(@NonNull T data);

        ViewHolderCreator getVhCreator(@NonNull String subTypeToken);
    }

    /**
     * The relation made by the class-and-creator registration: one view type, the default token,
     * and the same creator for any token.
     */
    private static final class SingleRelation<T> implements DVRelation<T> {
        private final Class<T> clz;
        private final ViewHolderCreator creator;

        SingleRelation(Class<T> clz, ViewHolderCreator creator) {
            this.clz = clz;
            this.creator = creator;
        }

        @Override
        public Class<T> getDataClz() {
            return clz;
        }

        @Override
        public int one2N() {
            return 1;
        }

        @Override
        public String subTypeToken(@NonNull T data) {
            return DEFAULT_SUB_TYPE;
        }

        @Override
        public ViewHolderCreator getVhCreator(@NonNull String subTypeToken) {
            return creator;
        }
    }

    /**
     * A LinkedHashMap keeps registration order, which findRelation relies on when it matches a
     * supertype.
     */
    private final Map<Class<?>, DVRelation<?>> relations = new LinkedHashMap<>();
    /**
     * Parallel lists: index i in both is view type i, and entries are only ever appended, so a
     * number keeps its meaning.
     */
    private final List<String> viewTypeKeys = new ArrayList<>();
    private final List<ViewHolderCreator> creators = new ArrayList<>();

    public <T> void registerDVRelation(@NonNull Class<T> clz, @NonNull ViewHolderCreator creator) {
        registerDVRelation(new SingleRelation<>(clz, creator));
    }

    public void registerDVRelation(@NonNull DVRelation<?> relation) {
        // Registering a class again replaces its relation; view types already handed out keep
        // their old creators.
        relations.put(relation.getDataClz(), relation);
    }

    @SuppressWarnings("unchecked")
    public int getItemViewType(@NonNull Object data) {
        DVRelation<Object> relation = (DVRelation<Object>) findRelation(data.getClass());
        if (relation == null) {
            throw new PandoraException("no view holder registered for " + data.getClass().getName());
        }
        // The token is asked for only when one2N() is above 1, and null falls back to the default.
        // For class Msg with tokens "out" and "in", the first "out" item gets key Msg's name plus
        // "#out" and view type 0 if nothing was met before, a later "in" item gets 1, and further
        // "out" items reuse 0.
        String token = relation.one2N() > 1 ? relation.subTypeToken(data) : DEFAULT_SUB_TYPE;
        if (token == null) token = DEFAULT_SUB_TYPE;
        String key = relation.getDataClz().getName() + "#" + token;
        int viewType = viewTypeKeys.indexOf(key);
        if (viewType < 0) {
            ViewHolderCreator creator = relation.getVhCreator(token);
            // Throwing before anything is appended means no view type number exists without a
            // creator.
            if (creator == null) {
                throw new PandoraException("no view holder creator for " + key);
            }
            viewTypeKeys.add(key);
            creators.add(creator);
            viewType = viewTypeKeys.size() - 1;
        }
        return viewType;
    }

    public IViewHolder<?> createViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only numbers returned by getItemViewType are valid here.
        if (viewType < 0 || viewType >= creators.size()) {
            throw new PandoraException("unknown view type " + viewType);
        }
        return creators.get(viewType).createViewHolder(parent);
    }

    private DVRelation<?> findRelation(Class<?> clz) {
        // An exact class match wins; otherwise the first registered class that is a supertype or
        // interface of clz is used.
        DVRelation<?> relation = relations.get(clz);
        if (relation != null) return relation;
        for (Map.Entry<Class<?>, DVRelation<?>> entry : relations.entrySet()) {
            if (entry.getKey().isAssignableFrom(clz)) return entry.getValue();
        }
        return null;
    }

    public void logDVMappingInfo() {
        for (Class<?> clz : relations.keySet()) {
            Log.i(Logger.TAG, "registered: " + clz.getName());
        }
        for (int i = 0; i < viewTypeKeys.size(); i++) {
            Log.i(Logger.TAG, "view type " + i + ": " + viewTypeKeys.get(i));
        }
    }
}
