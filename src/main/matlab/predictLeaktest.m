function [pass, drop] = predictLeaktest(t, p, testTime, maxDrop)
%PREDICTLEAKTEST Predict the result of a pressure decay leak test from its first samples.
%   [PASS, DROP] = PREDICTLEAKTEST(T, P, TESTTIME, MAXDROP) fits a least-squares line to the
%   pressures P read at the times T. DROP is the pressure drop that line predicts over the whole
%   TESTTIME (minus its slope times TESTTIME); PASS is true when DROP is at most MAXDROP.
c = polyfit(t, p, 1);
drop = -c(1) * testTime;
pass = drop <= maxDrop;
end
