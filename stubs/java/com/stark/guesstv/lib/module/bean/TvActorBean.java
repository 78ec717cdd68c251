// Stand-in for the guess game module's level bean: one show or actor with its picture.
package com.stark.guesstv.lib.module.bean;

import java.io.Serializable;
import java.util.Objects;

public class TvActorBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 1-based level number, assigned in list order when the levels are loaded. */
    public int id;
    /** The answer. */
    public String name;
    /** File name of the level picture under assets/guesstv/img. */
    public String imgName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TvActorBean)) return false;
        TvActorBean that = (TvActorBean) o;
        return id == that.id && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
