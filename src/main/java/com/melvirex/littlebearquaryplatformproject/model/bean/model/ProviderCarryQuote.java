/*
 * Stores a carrying quote as twelve boxed values: a start distance and price, a stage distance and
 * price, and for elevator and stairs both a base count with price and an increment count with
 * price. Counts are Integer while distances and prices are Float, so each can be null, meaning not
 * set, rather than zero. The class computes nothing from these values and checks no ranges, so
 * negative or null entries pass through unchanged.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

public class ProviderCarryQuote {
    /**
     * Float fields are single precision, so a price such as 0.1 is stored only approximately.
     */
    private Float startDistance;
    private Float startPrice;
    private Float stageDistance;
    private Float stagePrice;
    /**
     * Elevator and stairs each get a base count with its price and, further down, an increment
     * count with its price, giving four groups of the same shape.
     */
    private Integer elevatorCount;
    private Float elevatorPrice;
    private Integer stairsCount;
    private Float stairsPrice;
    /**
     * Integer fields auto-unbox when assigned to an int, so a null here throws
     * NullPointerException at that point.
     */
    private Integer elevatorIncrCount;
    private Float elevatorIncrPrice;
    private Integer stairsIncrCount;
    private Float stairsIncrPrice;

    public Float getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(Float startDistance) {
        this.startDistance = startDistance;
    }

    public Float getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(Float startPrice) {
        this.startPrice = startPrice;
    }

    public Float getStageDistance() {
        return stageDistance;
    }

    public void setStageDistance(Float stageDistance) {
        this.stageDistance = stageDistance;
    }

    public Float getStagePrice() {
        return stagePrice;
    }

    public void setStagePrice(Float stagePrice) {
        this.stagePrice = stagePrice;
    }

    public Integer getElevatorCount() {
        return elevatorCount;
    }

    public void setElevatorCount(Integer elevatorCount) {
        this.elevatorCount = elevatorCount;
    }

    public Float getElevatorPrice() {
        return elevatorPrice;
    }

    public void setElevatorPrice(Float elevatorPrice) {
        this.elevatorPrice = elevatorPrice;
    }

    public Integer getStairsCount() {
        return stairsCount;
    }

    public void setStairsCount(Integer stairsCount) {
        this.stairsCount = stairsCount;
    }

    public Float getStairsPrice() {
        return stairsPrice;
    }

    public void setStairsPrice(Float stairsPrice) {
        this.stairsPrice = stairsPrice;
    }

    public Integer getElevatorIncrCount() {
        return elevatorIncrCount;
    }

    public void setElevatorIncrCount(Integer elevatorIncrCount) {
        this.elevatorIncrCount = elevatorIncrCount;
    }

    public Float getElevatorIncrPrice() {
        return elevatorIncrPrice;
    }

    public void setElevatorIncrPrice(Float elevatorIncrPrice) {
        this.elevatorIncrPrice = elevatorIncrPrice;
    }

    public Integer getStairsIncrCount() {
        return stairsIncrCount;
    }

    public void setStairsIncrCount(Integer stairsIncrCount) {
        this.stairsIncrCount = stairsIncrCount;
    }

    public Float getStairsIncrPrice() {
        return stairsIncrPrice;
    }

    public void setStairsIncrPrice(Float stairsIncrPrice) {
        this.stairsIncrPrice = stairsIncrPrice;
    }
}
