/*
 * Turns each horizontal or vertical chain of a WidgetContainer into constraints in an
 * EquationSystem. solveChains picks the chain array and anchor offset for the orientation and
 * prepares each ChainInfo. When optimization flag 4 is set it lets ChainOptimizer try first,
 * falling back to applyChain when that returns false. applyChain links neighbours and bounds the
 * chain inside a wrap-content container. It then divides sizes by weight and positions the visible
 * widgets according to the head widget's chain style: spread, spread inside or packed.
 */
package app.ui;

import java.util.ArrayList;

class ChainSolver
{
  static void solveChains(WidgetContainer container, EquationSystem system, int orientation)
  {
    // Anchors come in begin/end pairs, indices 0 and 1 for horizontal and 2 and 3 for vertical, so
    // offset picks the pair and offset + 1 is its end.
    int offset = 0;
    int chainCount;
    ChainInfo[] chains;
    if (orientation == 0)
    {
      chainCount = container.horizontalChainCount;
      chains = container.horizontalChains;
    }
    else
    {
      offset = 2;
      chainCount = container.verticalChainCount;
      chains = container.verticalChains;
    }
    for (int index = 0; index < chainCount; index++)
    {
      ChainInfo chain = chains[index];
      // Runs before the optimizer and applyChain, which both receive this prepared chain.
      chain.prepare();
      if (container.hasOptimization(4))
      {
        if (!ChainOptimizer.optimizeChain(container, system, orientation, offset, chain)) {
          applyChain(container, system, orientation, offset, chain);
        }
      }
      else {
        applyChain(container, system, orientation, offset, chain);
      }
    }
  }
  
  static void applyChain(WidgetContainer container, EquationSystem system, int orientation, int offset, ChainInfo chain)
  {
    Widget first = chain.first;
    Widget last = chain.last;
    Widget firstVisible = chain.firstVisible;
    Widget lastVisible = chain.lastVisible;
    Widget head = chain.head;
    float totalWeight = chain.totalWeight;
    Widget firstMatched = chain.firstMatched;
    Widget lastMatched = chain.lastMatched;
    // A wrap-content container gets extra bounds that keep every chain widget between its begin
    // and end.
    boolean isWrapContent = container.sizeBehaviors[orientation] == Widget.SizeBehavior.WRAP_CONTENT;
    boolean isSpread;
    boolean isSpreadInside;
    boolean isPacked;
    // Style values on the head widget are 0 for spread, 1 for spread inside and 2 for packed.
    if (orientation == 0)
    {
      isSpread = head.horizontalChainStyle == 0;
      isSpreadInside = head.horizontalChainStyle == 1;
      isPacked = head.horizontalChainStyle == 2;
    }
    else
    {
      isSpread = head.verticalChainStyle == 0;
      isSpreadInside = head.verticalChainStyle == 1;
      isPacked = head.verticalChainStyle == 2;
    }
    // Walk the chain and connect each widget to its predecessor.
    Widget widget = first;
    boolean done = false;
    while (!done)
    {
      Widget next = null;
      Anchor begin = widget.anchors[offset];
      // The base strength is 4 unless the container wraps content or the chain is packed, which
      // give 1. Packed widgets after the first visible one are raised to 6, and a spread chain in
      // a wrap-content container is set back to 4.
      int strength = !isWrapContent && !isPacked ? 4 : 1;
      int margin = begin.getMargin();
      // The gap between neighbours is this widget's begin margin plus the margin on the anchor it
      // targets, for example 8 + 4 = 12; the first widget uses only its own margin.
      if ((begin.target != null) && (widget != first)) {
        margin += begin.target.getMargin();
      }
      if ((isPacked) && (widget != first) && (widget != firstVisible)) {
        strength = 6;
      } else if ((isSpread) && (isWrapContent)) {
        strength = 4;
      }
      if (begin.target != null)
      {
        // The greater-than keeps the gap as a minimum, at strength 5 for the first visible widget
        // and 6 for the rest, while the equality pulls it toward exactly that gap at the chosen
        // strength.
        if (widget == firstVisible) {
          system.addGreaterThan(begin.variable, begin.target.variable, margin, 5);
        } else {
          system.addGreaterThan(begin.variable, begin.target.variable, margin, 6);
        }
        system.addEquality(begin.variable, begin.target.variable, margin, strength);
      }
      if (isWrapContent)
      {
        // Widgets whose visibility is not 8 and that match constraints must keep their end at or
        // after their begin.
        if ((widget.getVisibility() != 8) && (widget.sizeBehaviors[orientation] == Widget.SizeBehavior.MATCH_CONSTRAINT)) {
          system.addGreaterThan(widget.anchors[(offset + 1)].variable, widget.anchors[offset].variable, 0, 5);
        }
        system.addGreaterThan(widget.anchors[offset].variable, container.anchors[offset].variable, 0, 6);
      }
      // The walk moves on only when the link is mutual: this widget's end targets the candidate,
      // and the candidate's begin targets back to this widget. A one-sided link ends the walk.
      Anchor endTarget = widget.anchors[(offset + 1)].target;
      if (endTarget != null)
      {
        Widget candidate = endTarget.owner;
        if ((candidate.anchors[offset].target != null) && (candidate.anchors[offset].target.owner == widget)) {
          next = candidate;
        }
      }
      if (next != null) {
        widget = next;
      } else {
        done = true;
      }
    }
    // Keeps the last visible widget's end at least its margin before whatever the last widget's
    // end is attached to.
    if (lastVisible != null)
    {
      if (last.anchors[(offset + 1)].target != null)
      {
        Anchor end = lastVisible.anchors[(offset + 1)];
        system.addLowerThan(end.variable, last.anchors[(offset + 1)].target.variable, -end.getMargin(), 5);
      }
    }
    // In wrap content the container's end must stay past the last widget's end plus that anchor's
    // margin.
    if (isWrapContent) {
      system.addGreaterThan(container.anchors[(offset + 1)].variable, last.anchors[(offset + 1)].variable, last.anchors[(offset + 1)].getMargin(), 6);
    }
    ArrayList<Widget> weightedWidgets = chain.weightedWidgets;
    if (weightedWidgets != null)
    {
      int size = weightedWidgets.size();
      // Ratio rows need at least two weighted widgets; a single one gets no weight constraints.
      if (size > 1)
      {
        // When some weights are unset and none are complex, each matched widget counts as 1 and
        // the total is matchedCount; for example, three matched widgets with unset weights give a
        // total of 3. Otherwise the summed weights are used.
        float total = (chain.hasUndefinedWeights) && (!chain.hasComplexWeights) ? chain.matchedCount : totalWeight;
        Widget previous = null;
        float previousWeight = 0.0F;
        for (int index = 0; index < size; index++)
        {
          Widget current = weightedWidgets.get(index);
          float weight = current.weights[orientation];
          // A negative weight means unset. With complex weights the widget is held at zero size at
          // strength 4 and left out of the ratios; otherwise it counts as weight 1.
          if (weight < 0.0F)
          {
            if (chain.hasComplexWeights)
            {
              system.addEquality(current.anchors[(offset + 1)].variable, current.anchors[offset].variable, 0, 4);
              continue;
            }
            weight = 1.0F;
          }
          // A zero weight collapses the widget to zero size at strength 6 and never becomes the
          // reference for the next ratio.
          if (weight == 0.0F)
          {
            system.addEquality(current.anchors[(offset + 1)].variable, current.anchors[offset].variable, 0, 6);
          }
          else
          {
            // Each nonzero-weight widget is tied to the previous nonzero one by a row built from
            // both weights, the total and their four anchor variables; the first one only becomes
            // the reference.
            if (previous != null)
            {
              Variable previousBegin = previous.anchors[offset].variable;
              Variable previousEnd = previous.anchors[(offset + 1)].variable;
              Variable currentBegin = current.anchors[offset].variable;
              Variable currentEnd = current.anchors[(offset + 1)].variable;
              Row row = system.createRow();
              row.defineWeightRatio(previousWeight, total, weight, previousBegin, previousEnd, currentBegin, currentEnd);
              system.addConstraint(row);
            }
            previousWeight = weight;
            previous = current;
          }
        }
      }
    }
    // Packed chains and chains with one visible widget are centered as a block between the outer
    // targets, using the head's bias for this orientation.
    if ((firstVisible != null) && ((firstVisible == lastVisible) || (isPacked)))
    {
      Anchor begin = first.anchors[offset];
      Anchor end = last.anchors[(offset + 1)];
      Variable beginTarget;
      if (first.anchors[offset].target != null) {
        beginTarget = first.anchors[offset].target.variable;
      } else {
        beginTarget = null;
      }
      Variable endTarget;
      if (last.anchors[(offset + 1)].target != null) {
        endTarget = last.anchors[(offset + 1)].target.variable;
      } else {
        endTarget = null;
      }
      // With a single visible widget, that widget's own anchors are centered, because first or
      // last may be hidden.
      if (firstVisible == lastVisible)
      {
        begin = firstVisible.anchors[offset];
        end = firstVisible.anchors[(offset + 1)];
      }
      // Nothing is centered unless both ends of the chain are attached to something.
      if ((beginTarget != null) && (endTarget != null))
      {
        float bias = orientation == 0 ? head.horizontalBias : head.verticalBias;
        int beginMargin = begin.getMargin();
        int endMargin = end.getMargin();
        system.addCentering(begin.variable, beginTarget, beginMargin, bias, endTarget, end.variable, endMargin, 5);
      }
    }
    else if ((isSpread) && (firstVisible != null))
    {
      // When every widget matches constraints, the centering strength rises from 4 to 6.
      boolean allMatched = (chain.matchedCount > 0) && (chain.widgetCount == chain.matchedCount);
      Widget previous = firstVisible;
      Widget nextWidget;
      // Each visible widget is centered at bias 0.5 between the previous widget's end and the next
      // widget's begin. The first visible widget starts from the target of first's begin, and the
      // last visible widget ends at the target of last's end.
      for (Widget current = previous; current != null; current = nextWidget)
      {
        nextWidget = current.nextInChain[orientation];
        if ((nextWidget != null) || (current == lastVisible))
        {
          Anchor begin = current.anchors[offset];
          Variable beginVariable = begin.variable;
          Variable beginTarget;
          if (begin.target != null) {
            beginTarget = begin.target.variable;
          } else {
            beginTarget = null;
          }
          if (previous != current)
          {
            beginTarget = previous.anchors[(offset + 1)].variable;
          }
          else if ((current == firstVisible) && (previous == current))
          {
            if (first.anchors[offset].target != null) {
              beginTarget = first.anchors[offset].target.variable;
            } else {
              beginTarget = null;
            }
          }
          int beginMargin = begin.getMargin();
          int endMargin = current.anchors[(offset + 1)].getMargin();
          Variable endTarget;
          Anchor nextAnchor;
          Variable endVariable;
          if (nextWidget != null)
          {
            nextAnchor = nextWidget.anchors[offset];
            endTarget = nextAnchor.variable;
            endVariable = current.anchors[(offset + 1)].variable;
          }
          else
          {
            nextAnchor = last.anchors[(offset + 1)].target;
            if (nextAnchor != null) {
              endTarget = nextAnchor.variable;
            } else {
              endTarget = null;
            }
            endVariable = current.anchors[(offset + 1)].variable;
          }
          if (nextAnchor != null) {
            endMargin += nextAnchor.getMargin();
          }
          if (previous != null) {
            beginMargin += previous.anchors[(offset + 1)].getMargin();
          }
          if ((beginVariable != null) && (beginTarget != null) && (endTarget != null) && (endVariable != null)) {
            // At the two ends of the chain only the widget's own margin applies; inner gaps also
            // add the neighbour's margin.
            system.addCentering(beginVariable, beginTarget, current == firstVisible ? firstVisible.anchors[offset].getMargin() : beginMargin, 0.5F, endTarget, endVariable, current == lastVisible ? lastVisible.anchors[(offset + 1)].getMargin() : endMargin, allMatched ? 6 : 4);
          }
        }
        previous = current;
      }
    }
    else if ((isSpreadInside) && (firstVisible != null))
    {
      boolean allMatched = (chain.matchedCount > 0) && (chain.widgetCount == chain.matchedCount);
      Widget previous = firstVisible;
      Widget current = previous;
      while (current != null)
      {
        Widget nextWidget = current.nextInChain[orientation];
        // Only widgets strictly between the first and last visible ones are centered here; the
        // outer two are pinned after the loop.
        if ((current != firstVisible) && (current != lastVisible) && (nextWidget != null))
        {
          // A neighbour that is the last visible widget is treated as absent, so the end target
          // comes from this widget's own end attachment.
          if (nextWidget == lastVisible) {
            nextWidget = null;
          }
          Anchor begin = current.anchors[offset];
          Variable beginVariable = begin.variable;
          if (begin.target != null) {
            Variable beginTarget = begin.target.variable;
          }
          Variable beginTarget = previous.anchors[(offset + 1)].variable;
          int beginMargin = begin.getMargin();
          int endMargin = current.anchors[(offset + 1)].getMargin();
          Variable endTarget;
          Anchor nextAnchor;
          Variable endVariable;
          if (nextWidget != null)
          {
            nextAnchor = nextWidget.anchors[offset];
            endTarget = nextAnchor.variable;
            endVariable = nextAnchor.target != null ? nextAnchor.target.variable : null;
          }
          else
          {
            nextAnchor = current.anchors[(offset + 1)].target;
            if (nextAnchor != null) {
              endTarget = nextAnchor.variable;
            } else {
              endTarget = null;
            }
            endVariable = current.anchors[(offset + 1)].variable;
          }
          if (nextAnchor != null) {
            endMargin += nextAnchor.getMargin();
          }
          if (previous != null) {
            beginMargin += previous.anchors[(offset + 1)].getMargin();
          }
          int centeringStrength = allMatched ? 6 : 4;
          if ((beginVariable != null) && (beginTarget != null) && (endTarget != null) && (endVariable != null))
          {
            previous = current;
            system.addCentering(beginVariable, beginTarget, beginMargin, 0.5F, endTarget, endVariable, endMargin, centeringStrength);
          }
          else
          {
            previous = current;
          }
          current = nextWidget;
        }
        else
        {
          previous = current;
          current = nextWidget;
        }
      }
      // The outer visible widgets are pinned to the chain's outer targets at strength 5; a single
      // visible widget is centered between them instead.
      Anchor begin = firstVisible.anchors[offset];
      Anchor beginTarget = first.anchors[offset].target;
      Anchor end = lastVisible.anchors[(offset + 1)];
      Anchor endTarget = last.anchors[(offset + 1)].target;
      if (beginTarget != null)
      {
        if (firstVisible != lastVisible) {
          system.addEquality(begin.variable, beginTarget.variable, begin.getMargin(), 5);
        } else if (endTarget != null) {
          system.addCentering(begin.variable, beginTarget.variable, begin.getMargin(), 0.5F, end.variable, endTarget.variable, end.getMargin(), 5);
        }
      }
      if ((endTarget != null) && (firstVisible != lastVisible)) {
        system.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5);
      }
    }
    // Both spread styles also center the whole visible span between the chain's outer targets at
    // bias 0.5 and strength 5.
    if (((isSpread) || (isSpreadInside)) && (firstVisible != null))
    {
      Anchor begin = firstVisible.anchors[offset];
      Anchor end = lastVisible.anchors[(offset + 1)];
      Variable beginTarget;
      if (begin.target != null) {
        beginTarget = begin.target.variable;
      } else {
        beginTarget = null;
      }
      Variable endTarget = end.target != null ? end.target.variable : null;
      // When trailing widgets are hidden, the end target comes from the last widget rather than
      // from the last visible one.
      if (last != lastVisible)
      {
        Anchor lastEnd = last.anchors[(offset + 1)];
        endTarget = lastEnd.target != null ? lastEnd.target.variable : null;
      }
      if (firstVisible == lastVisible)
      {
        begin = firstVisible.anchors[offset];
        end = firstVisible.anchors[(offset + 1)];
      }
      if ((beginTarget != null) && (endTarget != null))
      {
        int beginMargin = begin.getMargin();
        int endMargin = (lastVisible != null ? lastVisible : last).anchors[(offset + 1)].getMargin();
        system.addCentering(begin.variable, beginTarget, beginMargin, 0.5F, endTarget, end.variable, endMargin, 5);
      }
    }
  }
}
