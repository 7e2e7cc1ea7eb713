/*
 * Solves the horizontal placement of one constraint widget inside a dependency graph of nodes.
 * buildDependencies wires the run's start, end and dimension nodes to parent, anchor-target and
 * vertical-run nodes according to the widget's horizontal dimension behavior. apply, which
 * receives a Dependency, fills in width and positions once the nodes it needs are ready or
 * resolved. Ratio sizing couples this run with the widget's vertical run and resolves both
 * dimensions together through resolveDimension and the shared tempDimensions buffer.
 * resetSolverVariables and reset clear node state before another solve, and updateResolvedPosition
 * copies a solved start into the widget's positionX.
 */
package unnamed;

import java.util.ArrayList;

public final class HorizontalWidgetRun extends WidgetRun {

    /**
     * Scratch buffer shared by all instances and threads; resolveDimension writes width at index 0
     * and height at index 1, and apply reads them immediately after.
     */
    public static final int[] tempDimensions = new int[2];

    @Override
    public final void apply(Dependency dependency) {
        // When the run type's ordinal is 3, the method only centers between the left and right
        // anchors through updateRunCenter; every other type goes through ratio, percent and bias
        // resolution.
        if (ComposeGroupWriter.ordinal(this.runType) != 3) {
            DimensionDependency dimension = this.dimension;
            boolean dimensionResolved = dimension.resolved;
            DependencyNode start = this.start;
            DependencyNode end = this.end;
            // The labelled block lets the ratio branches break out early and still fall through to
            // the start and end positioning below.
            matchConstraints: {
                // Size derivation happens only while the width is unresolved and the behavior is
                // 3; default width 2 takes a percent of the parent width, default width 3 a ratio
                // to the height.
                if (!dimensionResolved && dimensionBehavior == 3) {
                    ConstraintWidget widget = this.widget;
                    int defaultWidth = widget.matchConstraintDefaultWidth;
                    if (defaultWidth != 2) {
                        if (defaultWidth == 3) {
                            int defaultHeight = widget.matchConstraintDefaultHeight;
                            // With a ratio width but a height default other than 0 or 3, the width
                            // follows from the vertical run's current dimension value.
                            if (defaultHeight != 0 && defaultHeight != 3) {
                                int ratioSide = widget.dimensionRatioSide;
                                int width;
                                float height;
                                float ratio;
                                float scaled;
                                if (ratioSide != -1) {
                                    if (ratioSide == 0) {
                                        // Side 0 divides the height by the ratio; sides 1 and -1
                                        // multiply it. For height 100 and ratio 2, side 0 gives
                                        // (int)(50 + 0.5) = 50 and side 1 gives 200.
                                        scaled = widget.verticalRun.dimension.value / widget.dimensionRatio;
                                        width = (int) (scaled + 0.5f);
                                    } else if (ratioSide != 1) {
                                        // Any other side resolves the width to 0.
                                        width = 0;
                                    } else {
                                        height = widget.verticalRun.dimension.value;
                                        ratio = widget.dimensionRatio;
                                        scaled = height * ratio;
                                        width = (int) (scaled + 0.5f);
                                    }
                                } else {
                                    height = widget.verticalRun.dimension.value;
                                    ratio = widget.dimensionRatio;
                                    scaled = height * ratio;
                                    width = (int) (scaled + 0.5f);
                                }
                                dimension.resolve(width);
                            } else {
                                WidgetRun verticalRun = widget.verticalRun;
                                DependencyNode verticalStart = verticalRun.start;
                                DependencyNode verticalEnd = verticalRun.end;
                                boolean hasLeft = widget.left.target != null;
                                boolean hasTop = widget.top.target != null;
                                boolean hasRight = widget.right.target != null;
                                boolean hasBottom = widget.bottom.target != null;
                                int ratioSide = widget.dimensionRatioSide;
                                // With all four sides anchored, both dimensions are fitted inside
                                // the horizontal and vertical spans at once.
                                if (hasLeft && hasTop && hasRight && hasBottom) {
                                    float ratio = widget.dimensionRatio;
                                    boolean verticalStartResolved = verticalStart.resolved;
                                    ArrayList verticalStartTargets = verticalStart.targets;
                                    int[] dims = tempDimensions;
                                    // The spans come from already resolved positions where
                                    // possible: resolved vertical nodes pair with horizontal
                                    // targets, resolved horizontal nodes pair with vertical
                                    // targets, and the last call uses the targets of all four
                                    // nodes; each path requires the unresolved side's nodes to be
                                    // ready.
                                    if (verticalStartResolved && verticalEnd.resolved) {
                                        if (start.readyToSolve && end.readyToSolve) {
                                            // Margins are added to start targets and subtracted
                                            // from end targets, so each span is the inner space
                                            // between anchors.
                                            resolveDimension(dims, ((DependencyNode) start.targets.get(0)).value + start.margin, ((DependencyNode) end.targets.get(0)).value - end.margin, verticalStart.value + verticalStart.margin,
                                                    verticalEnd.value - verticalEnd.margin, ratio, ratioSide);
                                            dimension.resolve(dims[0]);
                                            this.widget.verticalRun.dimension.resolve(dims[1]);
                                            return;
                                        }
                                        return;
                                    }
                                    if (start.resolved && end.resolved) {
                                        if (!verticalStart.readyToSolve || !verticalEnd.readyToSolve) {
                                            return;
                                        }
                                        resolveDimension(dims, start.value + start.margin, end.value - end.margin, ((DependencyNode) verticalStartTargets.get(0)).value + verticalStart.margin,
                                                ((DependencyNode) verticalEnd.targets.get(0)).value - verticalEnd.margin, ratio, ratioSide);
                                        dimension.resolve(dims[0]);
                                        this.widget.verticalRun.dimension.resolve(dims[1]);
                                    }
                                    // This check also runs after the resolved-horizontal case
                                    // above, so when all four nodes are ready the dimensions are
                                    // resolved again from the target positions.
                                    if (!start.readyToSolve || !end.readyToSolve || !verticalStart.readyToSolve || !verticalEnd.readyToSolve) {
                                        return;
                                    }
                                    resolveDimension(dims, ((DependencyNode) start.targets.get(0)).value + start.margin, ((DependencyNode) end.targets.get(0)).value - end.margin,
                                            ((DependencyNode) verticalStartTargets.get(0)).value + verticalStart.margin, ((DependencyNode) verticalEnd.targets.get(0)).value - verticalEnd.margin, ratio, ratioSide);
                                    dimension.resolve(dims[0]);
                                    this.widget.verticalRun.dimension.resolve(dims[1]);
                                } else if (hasLeft && hasRight) {
                                    if (!start.readyToSolve || !end.readyToSolve) {
                                        return;
                                    }
                                    float ratio = widget.dimensionRatio;
                                    int startPosition = ((DependencyNode) start.targets.get(0)).value + start.margin;
                                    int endPosition = ((DependencyNode) end.targets.get(0)).value - end.margin;
                                    // Side 1 divides width by ratio for the height while sides -1
                                    // and 0 multiply; any other side resolves nothing. If limiting
                                    // the height changes it, width is recomputed from the limited
                                    // height. Example, side 0, span 300, ratio 0.5: height 150; if
                                    // limiting returned 100, width becomes (int)(100 / 0.5 + 0.5)
                                    // = 200.
                                    if (ratioSide != -1 && ratioSide != 0) {
                                        if (ratioSide == 1) {
                                            int width = getLimitedDimension(endPosition - startPosition, 0);
                                            int height = (int) ((width / ratio) + 0.5f);
                                            int limitedHeight = getLimitedDimension(height, 1);
                                            dimension.resolve(height != limitedHeight ? (int) ((limitedHeight * ratio) + 0.5f) : width);
                                            this.widget.verticalRun.dimension.resolve(limitedHeight);
                                        }
                                    } else {
                                        int width = getLimitedDimension(endPosition - startPosition, 0);
                                        int height = (int) ((width * ratio) + 0.5f);
                                        int limitedHeight = getLimitedDimension(height, 1);
                                        dimension.resolve(height != limitedHeight ? (int) ((limitedHeight / ratio) + 0.5f) : width);
                                        this.widget.verticalRun.dimension.resolve(limitedHeight);
                                    }
                                } else if (hasTop && hasBottom) {
                                    if (!verticalStart.readyToSolve || !verticalEnd.readyToSolve) {
                                        return;
                                    }
                                    float ratio = widget.dimensionRatio;
                                    int startPosition = ((DependencyNode) verticalStart.targets.get(0)).value + verticalStart.margin;
                                    int endPosition = ((DependencyNode) verticalEnd.targets.get(0)).value - verticalEnd.margin;
                                    // Side 0 multiplies the height by the ratio, sides 1 and -1
                                    // divide; any other side breaks out without resolving. If
                                    // limiting the width changes it, the height is recomputed from
                                    // the limited width.
                                    if (ratioSide != -1) {
                                        if (ratioSide == 0) {
                                            int height = getLimitedDimension(endPosition - startPosition, 1);
                                            int width = (int) ((height * ratio) + 0.5f);
                                            int limitedWidth = getLimitedDimension(width, 0);
                                            int resolvedHeight = width != limitedWidth ? (int) ((limitedWidth / ratio) + 0.5f) : height;
                                            dimension.resolve(limitedWidth);
                                            this.widget.verticalRun.dimension.resolve(resolvedHeight);
                                            break matchConstraints;
                                        }
                                        if (ratioSide != 1) {
                                            break matchConstraints;
                                        }
                                    }
                                    int height = getLimitedDimension(endPosition - startPosition, 1);
                                    int width = (int) ((height / ratio) + 0.5f);
                                    int limitedWidth = getLimitedDimension(width, 0);
                                    int resolvedHeight = width != limitedWidth ? (int) ((limitedWidth * ratio) + 0.5f) : height;
                                    dimension.resolve(limitedWidth);
                                    this.widget.verticalRun.dimension.resolve(resolvedHeight);
                                }
                            }
                        }
                    } else {
                        // Percent width: once the parent's horizontal dimension is resolved, width
                        // is its value times matchConstraintPercentWidth, rounded; parent 400 and
                        // percent 0.25 give 100. Without a parent nothing is resolved here.
                        ConstraintWidget parent = widget.parent;
                        if (parent != null) {
                            DependencyNode parentDimension = parent.horizontalRun.dimension;
                            if (parentDimension.resolved) {
                                float percent = widget.matchConstraintPercentWidth;
                                dimension.resolve((int) ((parentDimension.value * percent) + 0.5f));
                            }
                        }
                    }
                }
            }
            // Positioning runs only when both start and end are ready and at least one of start,
            // end or dimension is still unresolved.
            boolean startReady = start.readyToSolve;
            ArrayList startTargets = start.targets;
            if (startReady) {
                boolean endReady = end.readyToSolve;
                ArrayList endTargets = end.targets;
                if (endReady && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && dimensionBehavior == 3) {
                        ConstraintWidget widget = this.widget;
                        // With default width 0 outside a horizontal chain, start and end take
                        // their target positions plus margins, the width is the difference between
                        // them, and the method returns.
                        if (widget.matchConstraintDefaultWidth == 0 && !widget.isInHorizontalChain()) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startPosition = startTarget.value + start.margin;
                            int endPosition = endTarget.value + end.margin;
                            start.resolve(startPosition);
                            end.resolve(endPosition);
                            dimension.resolve(endPosition - startPosition);
                            return;
                        }
                    }
                    // With matchConstraintsType 1 the width is the smaller of the available span
                    // and the wrap value, raised to at least the minimum width and, when a
                    // positive maximum is set, capped at it. Example: span 300, wrap 120, min 150,
                    // max 0 gives 150.
                    if (!dimension.resolved && dimensionBehavior == 3 && matchConstraintsType == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startPosition = startTarget.value + start.margin;
                        int available = Math.min(endTarget.value + end.margin - startPosition, dimension.wrapValue);
                        ConstraintWidget widget = this.widget;
                        int maxWidth = widget.matchConstraintMaxWidth;
                        int size = Math.max(widget.matchConstraintMinWidth, available);
                        dimension.resolve(maxWidth > 0 ? Math.min(maxWidth, size) : size);
                    }
                    // With a known width, start is placed by bias within the leftover space as
                    // (endValue - startValue - width) * bias + startValue + 0.5, truncated, and
                    // end sits at start plus width.
                    if (dimension.resolved) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startValue = startTarget.value;
                        int startPosition = start.margin + startValue;
                        int endValue = endTarget.value;
                        int endPosition = end.margin + endValue;
                        float bias = this.widget.horizontalBiasPercent;
                        // When both sides target the same node, bias is forced to 0.5 and the raw
                        // target value is used without margins. Example: target 100, width 40
                        // gives start (int)((100 - 100 - 40) * 0.5 + 100.5) = 80 and end 120.
                        if (startTarget == endTarget) {
                            bias = 0.5f;
                        } else {
                            startValue = startPosition;
                            endValue = endPosition;
                        }
                        start.resolve((int) (((endValue - startValue - dimension.value) * bias) + (startValue + 0.5f)));
                        end.resolve(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        ConstraintWidget widget = this.widget;
        updateRunCenter(widget.left, widget.right, 0);
    }

    @Override
    public final void buildDependencies() {
        ConstraintWidget widget = this.widget;
        boolean measured = widget.measured;
        DimensionDependency dimension = this.dimension;
        // A widget already measured gets its width resolved from getWidth before any wiring.
        if (measured) {
            dimension.resolve(widget.getWidth());
        }
        boolean dimensionResolved = dimension.resolved;
        ArrayList dependencies = dimension.dependencies;
        ArrayList targets = dimension.targets;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        if (!dimensionResolved) {
            ConstraintWidget current = this.widget;
            // This run reads index 0 of listDimensionBehaviors and caches it in dimensionBehavior,
            // which apply and isIndependent consult.
            int behavior = current.listDimensionBehaviors[0];
            dimensionBehavior = behavior;
            if (behavior != 3) {
                // Behavior 4 inside a parent whose behavior is 1 or 4 fills the parent: start and
                // end are linked to the parent's start and end with the anchor margins, and width
                // is parent width minus both margins, e.g. 500 - 16 - 16 = 468.
                if (behavior == 4) {
                    ConstraintWidget parent = current.parent;
                    if (parent != null) {
                        int parentBehavior = parent.listDimensionBehaviors[0];
                        if (parentBehavior == 1 || parentBehavior == 4) {
                            int width = parent.getWidth() - this.widget.left.getMargin() - this.widget.right.getMargin();
                            WidgetRun.addTarget(start, parent.horizontalRun.start, this.widget.left.getMargin());
                            WidgetRun.addTarget(end, parent.horizontalRun.end, -this.widget.right.getMargin());
                            dimension.resolve(width);
                            return;
                        }
                    }
                }
                if (behavior == 1) {
                    dimension.resolve(current.getWidth());
                }
            }
        } else if (dimensionBehavior == 4) {
            ConstraintWidget current = this.widget;
            ConstraintWidget parent = current.parent;
            if (parent != null) {
                int parentBehavior = parent.listDimensionBehaviors[0];
                if (parentBehavior == 1 || parentBehavior == 4) {
                    WidgetRun.addTarget(start, parent.horizontalRun.start, current.left.getMargin());
                    WidgetRun.addTarget(end, parent.horizontalRun.end, -this.widget.right.getMargin());
                    return;
                }
            }
        }
        // For a resolved width on a measured widget, edges get fixed offsets: two anchors link
        // each side to its own target, one anchor links the other side at plus or minus the width,
        // and no anchor places start at the widget's x within the parent, except for guidelines or
        // when anchor 7 has a target.
        if (dimension.resolved) {
            ConstraintWidget current = this.widget;
            if (current.measured) {
                ConstraintAnchor[] anchors = current.listAnchors;
                ConstraintAnchor startAnchor = anchors[0];
                ConstraintAnchor startTarget = startAnchor.target;
                if (startTarget != null && anchors[1].target != null) {
                    boolean inChain = current.isInHorizontalChain();
                    ConstraintWidget owner = this.widget;
                    // In a horizontal chain only the margins are stored and no links are added.
                    if (inChain) {
                        start.margin = owner.listAnchors[0].getMargin();
                        end.margin = -this.widget.listAnchors[1].getMargin();
                        return;
                    }
                    DependencyNode startNode = WidgetRun.getTarget(owner.listAnchors[0]);
                    if (startNode != null) {
                        WidgetRun.addTarget(start, startNode, this.widget.listAnchors[0].getMargin());
                    }
                    DependencyNode endNode = WidgetRun.getTarget(this.widget.listAnchors[1]);
                    if (endNode != null) {
                        WidgetRun.addTarget(end, endNode, -this.widget.listAnchors[1].getMargin());
                    }
                    start.delegateToWidgetRun = true;
                    end.delegateToWidgetRun = true;
                    return;
                }
                if (startTarget != null) {
                    DependencyNode startNode = WidgetRun.getTarget(startAnchor);
                    if (startNode != null) {
                        WidgetRun.addTarget(start, startNode, this.widget.listAnchors[0].getMargin());
                        WidgetRun.addTarget(end, start, dimension.value);
                        return;
                    }
                    return;
                }
                ConstraintAnchor endAnchor = anchors[1];
                if (endAnchor.target != null) {
                    DependencyNode endNode = WidgetRun.getTarget(endAnchor);
                    if (endNode != null) {
                        WidgetRun.addTarget(end, endNode, -this.widget.listAnchors[1].getMargin());
                        WidgetRun.addTarget(start, end, -dimension.value);
                        return;
                    }
                    return;
                }
                if (!(current instanceof Guideline) && current.parent != null && current.getAnchor(7).target == null) {
                    ConstraintWidget owner = this.widget;
                    WidgetRun.addTarget(start, owner.parent.horizontalRun.start, owner.getX());
                    WidgetRun.addTarget(end, start, dimension.value);
                    return;
                }
                return;
            }
        }
        // Behavior 3 wires dimension nodes together: a ratio width is linked with the vertical
        // run's nodes, and default width 2 with a node of the parent.
        if (dimensionBehavior == 3) {
            ConstraintWidget current = this.widget;
            int defaultWidth = current.matchConstraintDefaultWidth;
            if (defaultWidth != 2) {
                if (defaultWidth == 3) {
                    // When both defaults are 3, every node of both runs reports to this run and
                    // link direction follows the chains: in a vertical chain the width targets the
                    // vertical nodes, otherwise the vertical dimension targets this width, and in
                    // a horizontal chain the width also depends on it.
                    if (current.matchConstraintDefaultHeight == 3) {
                        start.run = this;
                        end.run = this;
                        WidgetRun verticalRun = current.verticalRun;
                        verticalRun.start.run = this;
                        verticalRun.end.run = this;
                        dimension.run = this;
                        if (current.isInVerticalChain()) {
                            targets.add(this.widget.verticalRun.dimension);
                            this.widget.verticalRun.dimension.dependencies.add(dimension);
                            WidgetRun vertical = this.widget.verticalRun;
                            vertical.dimension.run = this;
                            targets.add(vertical.start);
                            targets.add(this.widget.verticalRun.end);
                            this.widget.verticalRun.start.dependencies.add(dimension);
                            this.widget.verticalRun.end.dependencies.add(dimension);
                        } else {
                            boolean inChain = this.widget.isInHorizontalChain();
                            ConstraintWidget owner = this.widget;
                            if (inChain) {
                                owner.verticalRun.dimension.targets.add(dimension);
                                dependencies.add(this.widget.verticalRun.dimension);
                            } else {
                                owner.verticalRun.dimension.targets.add(dimension);
                            }
                        }
                    } else {
                        // Only the width uses a ratio: it targets the vertical dimension and is
                        // registered as a dependency of all three vertical nodes, while start and
                        // end target the width.
                        DependencyNode verticalDimension = current.verticalRun.dimension;
                        targets.add(verticalDimension);
                        verticalDimension.dependencies.add(dimension);
                        this.widget.verticalRun.start.dependencies.add(dimension);
                        this.widget.verticalRun.end.dependencies.add(dimension);
                        dimension.delegateToWidgetRun = true;
                        dependencies.add(start);
                        dependencies.add(end);
                        start.targets.add(dimension);
                        end.targets.add(dimension);
                    }
                }
            } else {
                ConstraintWidget parent = current.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(dimension);
                    dimension.delegateToWidgetRun = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            }
        }
        ConstraintWidget current = this.widget;
        ConstraintAnchor[] anchors = current.listAnchors;
        ConstraintAnchor startAnchor = anchors[0];
        ConstraintAnchor startTarget = startAnchor.target;
        // Anchored on both sides: outside a chain this run is added as a dependent of both target
        // nodes and its run type is set to 4.
        if (startTarget != null && anchors[1].target != null) {
            boolean inChain = current.isInHorizontalChain();
            ConstraintWidget owner = this.widget;
            if (inChain) {
                start.margin = owner.listAnchors[0].getMargin();
                end.margin = -this.widget.listAnchors[1].getMargin();
                return;
            }
            DependencyNode startNode = WidgetRun.getTarget(owner.listAnchors[0]);
            DependencyNode endNode = WidgetRun.getTarget(this.widget.listAnchors[1]);
            if (startNode != null) {
                startNode.addDependency(this);
            }
            if (endNode != null) {
                endNode.addDependency(this);
            }
            this.runType = 4;
            return;
        }
        if (startTarget != null) {
            DependencyNode startNode = WidgetRun.getTarget(startAnchor);
            if (startNode != null) {
                WidgetRun.addTarget(start, startNode, this.widget.listAnchors[0].getMargin());
                // With one anchored side, the other edge is linked to it through addScaledTarget
                // with the dimension node and factor 1 from start or -1 from end.
                addScaledTarget(end, start, 1, dimension);
                return;
            }
        } else {
            ConstraintAnchor endAnchor = anchors[1];
            if (endAnchor.target != null) {
                DependencyNode endNode = WidgetRun.getTarget(endAnchor);
                if (endNode != null) {
                    WidgetRun.addTarget(end, endNode, -this.widget.listAnchors[1].getMargin());
                    addScaledTarget(start, end, -1, dimension);
                    return;
                }
            } else if (!(current instanceof Guideline)) {
                // No anchor and not a guideline: start is offset from the parent's start by the
                // widget's x.
                ConstraintWidget parent = current.parent;
                if (parent != null) {
                    WidgetRun.addTarget(start, parent.horizontalRun.start, current.getX());
                    addScaledTarget(end, start, 1, dimension);
                }
            }
        }
    }

    // Stores the ratio-constrained width in arr[0] and height in arr[1].
    public static void resolveDimension(int[] arr, int beginDimensionStartPosition, int beginDimensionEndPosition, int targetDimensionStartPosition, int targetDimensionEndPosition, float ratio, int ratioSide) {
        int width = beginDimensionEndPosition - beginDimensionStartPosition;
        int height = targetDimensionEndPosition - targetDimensionStartPosition;
        // Side 0 keeps the height and sets width to height times ratio; side 1 keeps the width and
        // sets height to width times ratio; any other side except -1 leaves arr untouched.
        if (ratioSide != -1) {
            if (ratioSide == 0) {
                int scaledWidth = (int) ((height * ratio) + 0.5f);
                arr[0] = scaledWidth;
                arr[1] = height;
                return;
            }
            if (ratioSide != 1) {
                return;
            }
            int scaledHeight = (int) ((width * ratio) + 0.5f);
            arr[0] = width;
            arr[1] = scaledHeight;
            return;
        }
        // Side -1 tries both fits and takes the first that fits the span: width 200, height 200,
        // ratio 2 gives candidate width 400, too wide, then candidate height 100, which fits, so
        // arr becomes {200, 100}. If neither fits, arr keeps its previous contents.
        int candidateWidth = (int) ((height * ratio) + 0.5f);
        int candidateHeight = (int) ((width / ratio) + 0.5f);
        if (candidateWidth <= width) {
            arr[0] = candidateWidth;
            arr[1] = height;
        } else if (candidateHeight <= height) {
            arr[0] = width;
            arr[1] = candidateHeight;
        }
    }

    /**
     * Clears resolution flags and start and end contents for a new solve; unlike reset, it keeps
     * runGroup and leaves the dimension's contents.
     */
    public final void resetSolverVariables() {
        this.resolved = false;
        DependencyNode start = this.start;
        start.clear();
        start.resolved = false;
        DependencyNode end = this.end;
        end.clear();
        end.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "HorizontalRun " + this.widget.debugName;
    }

    public HorizontalWidgetRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public final void updateResolvedPosition() {
        DependencyNode start = this.start;
        // Only a resolved start is copied to positionX; otherwise the previous x remains.
        if (start.resolved) {
            this.widget.positionX = start.value;
        }
    }

    @Override
    public final void reset() {
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    public final boolean isIndependent() {
        // Independent unless the behavior is 3 with a default width other than 0.
        return this.dimensionBehavior != 3 || this.widget.matchConstraintDefaultWidth == 0;
    }
}
