// Stand-in for the stark framework's movie extra data: release date and actors.
package stark.common.bean;

import java.util.List;

public class StkResMovieExtra {
    public String releaseDate;
    public List<Actor> actorList;

    public static class Actor {
        public String name;
        public String avatar;
        public String introduction;
    }
}
