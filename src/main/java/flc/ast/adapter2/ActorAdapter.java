/*
 * Shows a movie's actor entries in a list, each row drawn by the one ActorProvider added at
 * construction.
 */
package flc.ast.adapter2;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResMovieExtra;

import actorprovider.ActorProvider;

public class ActorAdapter extends StkProviderMultiAdapter<StkResMovieExtra.Actor> {

    public ActorAdapter() {
        addItemProvider(new ActorProvider());
    }
}
