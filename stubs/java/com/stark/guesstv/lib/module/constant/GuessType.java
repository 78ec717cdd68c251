// Stand-in for the guess game module's question type: guess the TV show or the actor.
package com.stark.guesstv.lib.module.constant;

public enum GuessType {
    TV,
    ACTOR
}
