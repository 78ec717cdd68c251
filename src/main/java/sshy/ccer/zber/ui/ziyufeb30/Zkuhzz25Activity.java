/*
 * An Android activity whose onCreate only sets one layout, plus groups of standalone helpers:
 * static methods that print a fixed line, clock checks that compare several readings of the wall
 * clock, methods that return the current Date, methods that always throw, and methods that run an
 * empty ten-step loop. The helpers share no fields and need no call order, and none of them reads
 * the activity's state or needs onCreate to have run.
 */
package sshy.ccer.zber.ui.ziyufeb30;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import sshy.ccer.zber.R;

public class Zkuhzz25Activity extends Activity {
    /**
     * Prints one line to standard output and never reads args, so null, empty and filled arrays
     * behave the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This and the later sayHello variants print the same line and ignore args in the same way.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading, then reads the clock again in each condition, so the less-than
     * test and the equality test use different readings. Because currentTimeMillis is wall-clock
     * time in milliseconds, a backward clock adjustment can reach the first branch, and calls
     * within the same millisecond often reach the second.
     */
    public void checkClockFirst() {
        // Read the clock
        long start = System.currentTimeMillis();
        // Compare fresh readings against it
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            // Printed only when a third reading equals the baseline; a tick between the two fresh
            // readings skips this and falls through to the last branch.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-way comparison as checkClockFirst; the Third and Fourth variants repeat it
     * unchanged.
     */
    public void checkClockSecond() {
        // Read the clock
        long start = System.currentTimeMillis();
        // Compare fresh readings against it
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers get an unchecked error whose cause carries the message Failed,
     * and the method needs no throws clause.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call, at millisecond precision, as a separate
     * instance on each call.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThird() {
        // Read the clock
        long start = System.currentTimeMillis();
        // Compare fresh readings against it
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Activity requires super.onCreate to be called, or the platform raises an error; it runs here
     * before the content view is set from the layout resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_sshy_ccer_zber_ui_ziyufeb30_activity_zkuhzz25);
    }

    public void checkClockFourth() {
        // Read the clock
        long start = System.currentTimeMillis();
        // Compare fresh readings against it
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public Date currentDateEighth() {
        return new Date();
    }

    public void throwFailureSeventh() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 10 with an empty body, so the method has no visible effect; the later
     * spin methods are identical.
     */
    public void spinFirst() {
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    public void spinSecond() {
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    public void spinThird() {
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    public void spinFourth() {
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    public void spinFifth() {
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    public void spinSixth() {
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    public void spinSeventh() {
        int i;
        for (i = 0; i < 10; i++) {
        }
    }
}
