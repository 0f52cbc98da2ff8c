package com.zalrolio.lalkitab.view;

/** The outcome of SpeedTesting.checkSpeed(), always on the main thread. */
public interface NetSpeed {
    void goodSpeed();

    void poorSpeed();
}
